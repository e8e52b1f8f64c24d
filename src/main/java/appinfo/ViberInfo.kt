/*
 * Binds the Viber card and id to ViberDefaults and ViberRemoverActivity as one RemoverFeature
 * singleton.
 */
package appinfo

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.viber.ui.ViberRemoverActivity
import viberremover.ViberDefaults
import remover.RemoverFeature

object ViberInfo : RemoverFeature(FeatureCard.VIBER, FeatureId.VIBER, ViberDefaults, ViberRemoverActivity::class.java)
