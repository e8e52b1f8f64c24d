/*
 * Ties the media-remover card and id to ScanStrategy and MediaFileActivity through RemoverFeature.
 */
package feature

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.fileremover.ui.MediaFileActivity
import mediafileremover.ScanStrategy
import remover.RemoverFeature

object MediaFileFeature : RemoverFeature(FeatureCard.MEDIA_REMOVER, FeatureId.MEDIA_REMOVER, ScanStrategy, MediaFileActivity::class.java)
