/*
 * Holds one answer option as an integer value plus its text.
 */
package com.valvabex.data.selftest.model

data class Answer(
    val value: Int,
    val text: String,
)
