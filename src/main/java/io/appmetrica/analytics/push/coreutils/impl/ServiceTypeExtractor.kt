/*
 * Reads the integer stored under "i" in the push message's root JSON and maps it through
 * ServiceType.fromValue, falling back to UNKNOWN when no integer comes back.
 */
package io.appmetrica.analytics.push.coreutils.impl

import io.appmetrica.analytics.push.coreutils.internal.model.ServiceType
import io.appmetrica.analytics.push.coreutils.internal.model.TransportPushMessage
import io.appmetrica.analytics.push.coreutils.internal.utils.JsonUtils

class ServiceTypeExtractor(
    private val message: TransportPushMessage
): Function0<ServiceType> {

    override fun invoke(): ServiceType {
        return JsonUtils.extractIntegerSafely(message.root, "i")?.let { value ->
            ServiceType.fromValue(value)
        } ?: ServiceType.UNKNOWN
    }
}
