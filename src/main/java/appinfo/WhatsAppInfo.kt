/*
 * Binds the WhatsApp card and id to WhatsAppDefaults and WhatsAppActivity as one RemoverFeature
 * singleton.
 */
package appinfo

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.whatsapp.ui.WhatsAppActivity
import whatsappremover.WhatsAppDefaults
import remover.RemoverFeature

object WhatsAppInfo : RemoverFeature(FeatureCard.WHATSAPP, FeatureId.WHATSAPP, WhatsAppDefaults, WhatsAppActivity::class.java)
