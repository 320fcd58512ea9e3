/*
 * Wraps the deposit requirement list in one object that kotlinx.serialization can encode and
 * decode as a unit.
 */
package com.valvabex.api.transaction.model.requirements

import kotlinx.serialization.Serializable

@Serializable
data class GetDepositRequirementsApiModel(
    val requirements: List<DepositRequirementApiModel>
)
