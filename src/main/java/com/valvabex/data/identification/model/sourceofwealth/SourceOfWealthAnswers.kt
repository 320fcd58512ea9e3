/*
 * Holds one yes/no answer per wealth source plus free text, all defaulting to unanswered, later
 * copied field by field into a request model.
 */
package com.valvabex.data.identification.model.sourceofwealth

data class SourceOfWealthAnswers(
    val winnings: Boolean = false,
    val salary: Boolean = false,
    val savings: Boolean = false,
    val loans: Boolean = false,
    val propertySale: Boolean = false,
    val inheritance: Boolean = false,
    val investmentIncome: Boolean = false,
    val profitsFromOwnBusiness: Boolean = false,
    val other: String = ""
)
