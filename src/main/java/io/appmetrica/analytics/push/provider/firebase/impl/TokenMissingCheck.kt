/*
 * Reports true only when the state already has a firebaseApp but no token.
 */
package io.appmetrica.analytics.push.provider.firebase.impl

class TokenMissingCheck(
    private val state: PushState
): Function0<Boolean> {

    override fun invoke(): Boolean {
        return state.token == null && state.firebaseApp != null
    }
}
