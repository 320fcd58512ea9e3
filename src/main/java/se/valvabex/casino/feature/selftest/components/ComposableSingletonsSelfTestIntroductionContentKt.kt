/*
 * Holds fixed composable lambdas for the self test introduction screen: a centered page title, a
 * "next" button label, and a sample render of SelfTestIntroductionContent with hard-coded
 * introduction text. Since they are vals on an object, each is built once on first access and then
 * shared by every caller.
 */
package se.valvabex.casino.feature.selftest.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfRiskAssessment.R
import se.valvabex.casino.feature.selftest.SelfTestSuccessUiState

object `ComposableSingletons$SelfTestIntroductionContentKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            PafText(
                text = pafTextOf(R.string.self_test_page_title),
                textAlign = TextAlign.Center
            )
        }

    /**
     * Takes a RowScope receiver, so it can only be called inside a Row-scoped slot, such as a
     * button's content.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        {
            PafText(text = pafTextOf(R.string.actions_next)) }

    /**
     * Passes an empty lambda as the second argument, so whatever that callback handles does
     * nothing in this sample.
     */
    internal val lambda_3: @Composable ()-> Unit =
        {
            SelfTestIntroductionContent(
                uiState = SelfTestSuccessUiState.Introduction(
                    title = "What kind of player am I?",
                    description = "Our self test can give an indication of whether your gaming behavior is sustainable.",
                    disclaimer = "Find out with this quick and easy test. Please reply spontaneously while thinking about the past 12 months. The test is a standardized PGSI test. It is anonymous and we do not store your result."
                ), {}
            )
        }
}
