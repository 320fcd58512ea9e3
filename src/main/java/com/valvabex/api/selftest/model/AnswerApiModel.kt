/*
 * Serializable answer pairing an integer value with its text.
 */
package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

@Serializable
data class AnswerApiModel(
    val value: Int,
    val text: String
)
