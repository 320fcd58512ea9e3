/*
 * Carries nine string answers, one per source-of-wealth category, as a serializable data class.
 */
package com.valvabex.api.identification.model.sourceofwealth

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, and with no defaults every key must be present.
 */
@Serializable
data class QuestionsApiModel(
    val winnings: String,
    val salary: String,
    val savings: String,
    val loans: String,
    val propertySale: String,
    val inheritance: String,
    val investmentIncome: String,
    val profitsFromOwnBusiness: String,
    val other: String
)
