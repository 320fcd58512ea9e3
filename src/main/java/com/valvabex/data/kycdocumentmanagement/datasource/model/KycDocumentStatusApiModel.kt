/*
 * Sealed status with exactly two serializable singleton variants, so a when over it needs no else
 * branch.
 */
package com.valvabex.data.kycdocumentmanagement.datasource.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface KycDocumentStatusApiModel {

    @Serializable
    data object Failure : KycDocumentStatusApiModel

    @Serializable
    data object Success : KycDocumentStatusApiModel
}
