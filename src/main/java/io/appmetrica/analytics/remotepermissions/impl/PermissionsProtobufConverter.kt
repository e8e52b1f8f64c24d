/*
 * Converts a set of permission names to and from its protobuf form, where each name is stored as a
 * byte array.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class PermissionsProtobufConverter: ProtobufConverter<PermissionsModel, PermissionsProto> {

    override fun fromModel(model: PermissionsModel): PermissionsProto {
        return PermissionsProto().apply {
            // Kotlin's default toByteArray and String(bytes) both use UTF-8, so names survive the
            // round trip.
            permissions = model.permissions.map {
                it.toByteArray()
            }.toTypedArray()
        }
    }

    override fun toModel(proto: PermissionsProto): PermissionsModel {
        return PermissionsModel(
            permissions = proto.permissions?.map {
                String(it)
            }?.toSet() ?: emptySet()
        )
    }
}
