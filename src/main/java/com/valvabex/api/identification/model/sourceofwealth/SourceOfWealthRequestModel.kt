/*
 * Holds a source-of-wealth answer as one yes/no flag per wealth category, plus free text under
 * other.
 */
package com.valvabex.api.identification.model.sourceofwealth

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field, including a non-null other, is
 * present.
 */
@Serializable
data class SourceOfWealthRequestModel(
    val winnings: Boolean,
    val salary: Boolean,
    val savings: Boolean,
    val loans: Boolean,
    val propertySale: Boolean,
    val inheritance: Boolean,
    val investmentIncome: Boolean,
    val profitsFromOwnBusiness: Boolean,
    val other: String,
)
