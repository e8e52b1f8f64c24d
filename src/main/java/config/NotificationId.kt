package config

import app.feature.FeatureId

/** Ids of the result notifications posted under a fixed id. */
enum class NotificationId(val id: Int) {
    SECURITYSCANNER(FeatureId.SECURITYSCANNER.code)
}
