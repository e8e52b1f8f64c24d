/*
 * Ties the Snapchat card and id to SnapchatRemover and SnapchatRemoverActivity through
 * RemoverFeature.
 */
package feature

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.snapchat.ui.SnapchatRemoverActivity
import snapchatremover.SnapchatRemover
import remover.RemoverFeature

object SnapchatFeature : RemoverFeature(FeatureCard.SNAPCHAT, FeatureId.SNAPCHAT, SnapchatRemover, SnapchatRemoverActivity::class.java)
