/*
 * Lists every user action the self-test screen can emit, from starting and answering the
 * questionnaire to paging, retrying, closing and opening related help pages.
 */
package se.valvabex.casino.feature.selftest

import com.valvabex.data.selftest.model.UserAnswer

internal sealed interface SelfTestUiEvent {
    data object StartQuestionnaire : SelfTestUiEvent
    /**
     * Only this event carries data: the chosen answer.
     */
    data class AnswerQuestion(val userAnswer: UserAnswer) : SelfTestUiEvent
    data object PreviousQuestion : SelfTestUiEvent
    data object NextQuestion : SelfTestUiEvent
    data object Back : SelfTestUiEvent
    data object Retry : SelfTestUiEvent
    data object Close : SelfTestUiEvent
    data object OpenSetLimits : SelfTestUiEvent
    data object OpenSelfExclusion : SelfTestUiEvent
    data object OpenPlayResponsibly : SelfTestUiEvent
    data object OpenSearchHelp : SelfTestUiEvent
}
