/*
 * Wraps a user's answers as a list of UserAnswer entries.
 */
package com.valvabex.data.selftest.model

data class UserAnswers(
    val answers: List<UserAnswer>,
)
