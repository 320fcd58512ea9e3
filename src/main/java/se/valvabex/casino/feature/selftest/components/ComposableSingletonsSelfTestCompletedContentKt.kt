package se.valvabex.casino.feature.selftest.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.data.selftest.model.Risk
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.selfRiskAssessment.R
import se.valvabex.casino.feature.selftest.SelfTestSuccessUiState

/**
 * Object holding memoized composable lambdas for self test completed content.
 */
object `ComposableSingletons$SelfTestCompletedContentKt` {
    /**
     * composable lambda holding a composable function representing the self test page title.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            // The lambda captures nothing, so one instance held here is shared by every caller.
            // The integer key identifies its composition group, so it should stay unique among
            // these lambdas.
            PafText(
                text = pafTextOf(R.string.self_test_page_title),
                textAlign = TextAlign.Center
            )
        }

    /**
     * composable lambda holding a composable function representing the close button.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        {
            // The RowScope receiver means this only fits a Row-based slot, such as a button's
            // content. It only draws the label, and the click action is left to the caller.
            PafText(text = pafTextOf(R.string.actions_close)) }

    /**
     * composable lambda holding a composable function representing the set limits button.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit =
        {
            // This is a label only; what "set limits" does is decided by the button that hosts it.
            PafText(text = pafTextOf(R.string.action_set_limits)) }

    /**
     * composable lambda holding a composable function representing the play responsibly button.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit =
        {
            PafText(text = pafTextOf(R.string.action_play_responsibly)) }

    /**
     * composable lambda holding a composable function representing the search help button.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit =
        {
            PafText(text = pafTextOf(R.string.action_search_help)) }

    /**
     * composable lambda holding a composable function representing the self exclusion button.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit =
        {
            // The resource name is used exactly as declared, and a different spelling would not
            // resolve against R.string.
            PafText(text = pafTextOf(R.string.action_self_exclution)) }

    /**
     * composable lambda holding a composable function showing the completed screen with no risk.
     */
    internal val lambda_7: @Composable () -> Unit =
        {
            // A sample of the completed screen for Risk.NONE with fixed English text and a no-op
            // callback, so pressing its actions does nothing.
            SelfTestCompletedContent(
                uiState = SelfTestSuccessUiState.Completed(
                    risk = Risk.NONE,
                    heading = "No risk",
                    text = "Good news! Your results indicate that you are in control of your gaming.\nChoose to play responsible and make sustainable gaming decisions. We offer a range of helpful tools and services that we recommend our players to use."
                ), {}
            )
        }
    /**
     * composable lambda holding a composable function showing the completed screen with low risk.
     */
    internal val lambda_8: @Composable () -> Unit =
        {
            // In the LOW sample the "\n\n" in the text gives a blank line between the two
            // paragraphs, while the NONE sample uses a single "\n".
            SelfTestCompletedContent(
                uiState = SelfTestSuccessUiState.Completed(
                    risk = Risk.LOW,
                    heading = "Low risk",
                    text = "Your result indicates that you need to be aware of your gaming behavior. Please take a moment and reflect over how gaming has affected you lately.\n\nWe recommend that all our players make sustainable gaming decisions by setting their personal limits."
                ), {}
            )
        }

    /**
     * composable lambda holding a composable function showing the completed screen with high risk.
     */
    internal val lambda_9: @Composable () -> Unit =
        {
            // The HIGH sample has the longest text, with no line breaks, which makes it useful for
            // checking how long descriptions wrap.
            SelfTestCompletedContent(
                uiState = SelfTestSuccessUiState.Completed(
                    risk = Risk.HIGH,
                    heading = "High risk",
                    text = "Your result indicates that you have a gambling problem. Gaming seems to affect your life in a number of negative ways. Your health, your finances, your relationships with loved ones are all areas likely to be negatively affected by your level of gaming. Please take the time to find out what help is available!"
                ), {}
            )
        }
}
