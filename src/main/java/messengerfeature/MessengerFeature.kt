/*
 * Registers the Messenger cleaner as a RemoverFeature: its card, its id, MessengerRemover's scan
 * rules and MessengerActivity as its screen.
 */
package messengerfeature

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.messenger.ui.MessengerActivity
import messengerremover.MessengerRemover
import remover.RemoverFeature

object MessengerFeature : RemoverFeature(FeatureCard.MESSENGER, FeatureId.MESSENGER, MessengerRemover, MessengerActivity::class.java)
