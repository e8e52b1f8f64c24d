/*
 * Binds the Telegram card and id to TelegramDefaults and TelegramActivity as one RemoverFeature
 * singleton.
 */
package appinfo

import app.feature.FeatureCard
import app.feature.FeatureId
import com.rc.features.quadalia.socialmediaremover.telegram.ui.TelegramActivity
import telegramremover.TelegramDefaults
import remover.RemoverFeature

object TelegramInfo : RemoverFeature(FeatureCard.TELEGRAM, FeatureId.TELEGRAM, TelegramDefaults, TelegramActivity::class.java)
