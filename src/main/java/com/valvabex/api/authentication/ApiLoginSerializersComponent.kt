/*
 * Supplies the serializers module set, registering a fallback so polymorphic decoding of
 * BrowseAccessRequirementApiModel never fails on unrecognized subtypes.
 */
package com.valvabex.api.authentication

import com.valvabex.api.authentication.model.login.BrowseAccessRequirementApiModel
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

internal class ApiLoginSerializersComponent {
	@JvmName("providesSerializersModules\$authentication_release")
	internal fun providesSerializersModules(): Set<SerializersModule> = setOf(
		SerializersModule {
			polymorphic(BrowseAccessRequirementApiModel::class) {
				// Any discriminator with no registered subclass decodes to Unknown instead of
				// throwing.
				defaultDeserializer { BrowseAccessRequirementApiModel.Unknown.serializer() }
			}
		}
	)
}
