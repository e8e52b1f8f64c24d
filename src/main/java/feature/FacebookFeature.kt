/*
 * Ties the Facebook card and id to FacebookRemover and FacebookActivity through RemoverFeature.
 */
package feature

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.facebook.ui.FacebookActivity
import facebookremover.FacebookRemover
import remover.RemoverFeature

object FacebookFeature : RemoverFeature(FeatureCard.FACEBOOK, FeatureId.FACEBOOK, FacebookRemover, FacebookActivity::class.java)
