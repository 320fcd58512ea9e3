/*
 * Serializable question text whose id becomes 0 when input omits it.
 */
package com.valvabex.api.selftest.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestionApiModel(
    val id: Int = 0,
    val text: String
)
