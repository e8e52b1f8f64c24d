/*
 * Ties the Instagram card and id to InstagramRemover and InstagramActivity through RemoverFeature.
 */
package feature

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.instagram.ui.InstagramActivity
import instagramremover.InstagramRemover
import remover.RemoverFeature

object InstagramFeatureItem : RemoverFeature(FeatureCard.INSTAGRAM, FeatureId.INSTAGRAM, InstagramRemover, InstagramActivity::class.java)
