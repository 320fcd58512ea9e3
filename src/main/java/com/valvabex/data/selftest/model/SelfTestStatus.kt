/*
 * A self-test is either Success, with title, disclaimer, description, questions and one test-wide
 * answers list, or Unknown with no data.
 */
package com.valvabex.data.selftest.model

sealed interface SelfTestStatus {
    data class Success(
        val title: String,
        val disclaimer: String,
        val description: String,
        val questions: List<Question>,
        val answers: List<Answer>,
    ): SelfTestStatus

    data object Unknown: SelfTestStatus
}
