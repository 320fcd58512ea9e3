/*
 * Models the three success states of the self-test screen: introductory text, the questionnaire in
 * progress, and the finished result.
 */
package se.valvabex.casino.feature.selftest

import com.valvabex.data.selftest.model.Answer
import com.valvabex.data.selftest.model.Risk
import com.valvabex.data.selftest.model.UserAnswer
import com.valvabex.ui.core.PafTextResource

internal sealed interface SelfTestSuccessUiState {
    data class Introduction(
        val title: String,
        val disclaimer: String,
        val description: String,
    ) : SelfTestSuccessUiState

    /**
     * Keeps the whole question list beside the page counter; userAnswer is null when nothing is
     * chosen, and errorMessage stays null unless it is set.
     */
    data class Question(
        val currentPage: Int,
        val questions: List<com.valvabex.data.selftest.model.Question>,
        val userAnswer: UserAnswer?,
        val answers: List<Answer>,
        val isSaving: Boolean,
        val errorMessage: PafTextResource? = null,
    ) : SelfTestSuccessUiState

    data class Completed(
        val risk: Risk,
        val heading: String,
        val text: String,
    ) : SelfTestSuccessUiState
}
