/*
 * Lists the states the self-test interactor emits. Loading and Error cover fetching the
 * questionnaire, Success holds the loaded form with its saving flag and error message, and
 * Completed holds the risk result after a submission.
 */
package com.valvabex.domain.selftest

import com.valvabex.data.selftest.model.Answer
import com.valvabex.data.selftest.model.Question
import com.valvabex.data.selftest.model.Risk
import com.valvabex.ui.core.PafTextResource

sealed interface SelfTestInteractorState {
    data object Loading : SelfTestInteractorState
    data class Success(
        val title: String,
        val disclaimer: String,
        val description: String,
        val questions: List<Question>,
        val answers: List<Answer>,
        val isSaving: Boolean,
        val errorMessage: PafTextResource? = null
    ) : SelfTestInteractorState

    data class Completed(
        val risk: Risk,
        val heading: String,
        val text: String
    ) : SelfTestInteractorState

    data object Error : SelfTestInteractorState
}
