/*
 * Serializable lat and long pair of Doubles; decoding requires both, since neither has a default.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
data class CoordinatesDto(val lat: Double, val long: Double)
