/*
 * The result of IdentificationApi.getKreditz as a closed set: either a Success holding an iframe
 * URL or one of four serializable error objects with no payload.
 */
package com.valvabex.api.identification.model.sourceoffunds

import kotlinx.serialization.Serializable

sealed interface KreditzStatusApiModel {
    @Serializable
    data class Success(val iframeUrl: String) : KreditzStatusApiModel

    @Serializable
    data object InternalServerError : KreditzStatusApiModel

    @Serializable
    data object MethodNotAllowed : KreditzStatusApiModel

    @Serializable
    data object Unauthorized : KreditzStatusApiModel

    @Serializable
    data object Unknown : KreditzStatusApiModel
}
