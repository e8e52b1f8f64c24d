/*
 * Returns whatever token the wrapped PushMessageData holds on each call, including null.
 */
package io.appmetrica.analytics.push.provider.firebase.impl

class TokenGetter(
    private val data: PushMessageData
): Function0<Any?> {

    override fun invoke(): Any? {
        return data.token
    }
}
