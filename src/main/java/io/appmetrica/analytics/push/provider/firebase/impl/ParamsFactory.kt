/*
 * Builds a PushParams on each call by copying fcmMsgId, apiKey, messageId and senderId from the
 * wrapped PushMessageData.
 */
package io.appmetrica.analytics.push.provider.firebase.impl

class ParamsFactory(
    private val data: PushMessageData
): Function0<PushParams> {
    override fun invoke(): PushParams {
        return PushParams(
            fcmMsgId = data.fcmMsgId(),
            apiKey = data.apiKey(),
            messageId = data.messageId(),
            senderId = data.senderId()
        )
    }
}
