/*
 * Ties the Skype card and id to SkypeRemover and SkypeActivity through RemoverFeature.
 */
package feature

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.skype.ui.SkypeActivity
import skyperemover.SkypeRemover
import remover.RemoverFeature

object SkypeFeature : RemoverFeature(FeatureCard.SKYPE, FeatureId.SKYPE, SkypeRemover, SkypeActivity::class.java)
