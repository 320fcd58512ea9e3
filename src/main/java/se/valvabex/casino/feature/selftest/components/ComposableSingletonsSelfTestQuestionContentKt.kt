/*
 * Supplies fixed composable lambdas for the self test question screen: a left chevron icon and two
 * sample renders of SelfTestQuestionContent. Both samples share the same four answer options with
 * ids 1 to 4, the same UserAnswer(1, 1), isSaving false and a no-op callback. They differ only in
 * page index, in how many questions they hold and in whether an error message is set.
 */
package se.valvabex.casino.feature.selftest.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.runtime.Composable
import com.valvabex.data.selftest.model.Answer
import com.valvabex.data.selftest.model.Question
import com.valvabex.data.selftest.model.UserAnswer
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selftest.SelfTestSuccessUiState

/**
 * Object holding memoized composable lambdas for self test question content.
 */
object `ComposableSingletons$SelfTestQuestionContentKt` {
    /**
     * Has no scope receiver, unlike the RowScope button labels, so it fits any plain composable
     * slot.
     */
    internal val lambda_1: @Composable () -> Unit =
        { PafIcon(pafImageOf(Icons.Default.ChevronLeft)) }

    /**
     * First-page case: currentPage 0 with a single question whose id 1 matches the first argument
     * of UserAnswer(1, 1). No errorMessage is passed, so the Question state falls back to whatever
     * default it declares.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            SelfTestQuestionContent(
                uiState = SelfTestSuccessUiState.Question(
                    currentPage = 0,
                    questions = listOf(Question(
                        id = 1,
                        text = "Have you bet more than you could really afford to lose?"
                    )),
                    userAnswer = UserAnswer(1, 1),
                    answers = listOf(
                        Answer(1, "Never"),
                        Answer(2, "Sometimes"),
                        Answer(3, "Most of the time"),
                        Answer(4, "Almost Always")
                    ),
                    isSaving = false
                ), {}
            )
        }

    /**
     * Later-page case: currentPage 1 with two questions that have ids 1 and 2 and the same
     * wording, keeping UserAnswer(1, 1). Setting errorMessage through pafTextOf with a literal
     * string shows the screen in its error state.
     */
    internal val lambda_3: @Composable () -> Unit =
        {
            SelfTestQuestionContent(
                uiState = SelfTestSuccessUiState.Question(
                    currentPage = 1,
                    questions = listOf(Question(
                        id = 1,
                        text = "Have you bet more than you could really afford to lose?"
                    ), Question(
                        id = 2,
                        text = "Have you bet more than you could really afford to lose?"
                    )),
                    userAnswer = UserAnswer(1, 1),
                    answers = listOf(
                        Answer(1, "Never"),
                        Answer(2, "Sometimes"),
                        Answer(3, "Most of the time"),
                        Answer(4, "Almost Always")
                    ),
                    isSaving = false,
                    errorMessage = pafTextOf("Something went wrong, please try again")
                ), {}
            )
        }

}
