/*
 * Pairs a question id with the integer answer the user gave.
 */
package com.valvabex.data.selftest.model

data class UserAnswer(
    val questionId: Int,
    val answer: Int,
)
