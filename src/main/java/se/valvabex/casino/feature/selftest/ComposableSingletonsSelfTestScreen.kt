/*
 * Holds fixed composable lambdas for the self-test screen: the title text, an empty button body, a
 * loading skeleton, a retry label, and previews of SelfTestScreen. The previews cover the
 * introduction, question, completed, error and loading states. The loading skeleton passes the
 * empty button body as PafButton content, so its shimmering button has no label. Every preview
 * passes a no-op eventSink, so interactions in them change nothing.
 */
package se.valvabex.casino.feature.selftest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvabex.data.selftest.model.Answer
import com.valvabex.data.selftest.model.Question
import com.valvabex.data.selftest.model.Risk
import com.valvabex.data.selftest.model.UserAnswer
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.selfRiskAssessment.R

internal object `ComposableSingletons$SelfTestScreenKt` {

	internal val `lambda-1`: @Composable () -> Unit = {
		PafText(pafTextOf(R.string.self_test_page_title), textAlign = TextAlign.Center)
	}

	/**
	 * This body is empty so the placeholder button in the loading skeleton shows no text under its
	 * shimmer.
	 */
	internal val `lambda-2`: @Composable RowScope.() -> Unit = {
	}

	// Loading placeholder: a shimmering block and a shimmering button
	internal val `lambda-3`: @Composable () -> Unit = {
		Column {
			// The box has no children; its fixed 250 dp height and a placeholder with visible =
			// true draw a shimmering block whatever the real content would be.
			Box(
				modifier = Modifier
					.padding(PafTheme.spacing.medium)
					.fillMaxWidth()
					.height(250.dp)
					.placeholder(
						visible = true,
						highlight = PlaceholderHighlight.shimmer(),
					),
			) { }
			// The weight of 1f takes the remaining column height, which pushes the placeholder
			// button to the bottom.
			Spacer(modifier = Modifier.weight(1f))
			// The click handler is empty, so tapping the skeleton button does nothing while
			// loading.
			PafButton(
				onClick = { },
				modifier = Modifier
					.padding(PafTheme.spacing.medium)
					.fillMaxWidth()
					.placeholder(
						visible = true,
						highlight = PlaceholderHighlight.shimmer(),
					),
				content = `lambda-2`,
			)
		}
	}

	/**
	 * This renders the same centered title as the first lambda.
	 */
	internal val `lambda-4`: @Composable () -> Unit = {
		PafText(pafTextOf(R.string.self_test_page_title), textAlign = TextAlign.Center)
	}

	/**
	 * The retry label comes from the shared core resources, not from this feature's R.
	 */
	internal val `lambda-5`: @Composable RowScope.() -> Unit = {
		PafText(pafTextOf(com.valvabex.core.resources.R.string.action_try_again))
	}

	internal val `lambda-6`: @Composable () -> Unit = {
		SelfTestScreen(
			uiState = SelfTestUiState.Success(
				SelfTestSuccessUiState.Introduction(
					title = "What kind of player am I?",
					description = "Our self test can give an indication of whether your gaming behavior is sustainable.",
					disclaimer = "Find out with this quick and easy test. Please reply spontaneously while thinking about the past 12 months. The test is a standardized PGSI test. It is anonymous and we do not store your result.",
				),
			),
			eventSink = { },
		)
	}

	/**
	 * In this question preview, currentPage 0 selects the only question. The userAnswer's
	 * questionId of 1 matches that question's id, and its answer of 1 matches the value of the
	 * "Never" option.
	 */
	internal val `lambda-7`: @Composable () -> Unit = {
		SelfTestScreen(
			uiState = SelfTestUiState.Success(
				SelfTestSuccessUiState.Question(
					currentPage = 0,
					questions = listOf(
						Question(
							id = 1,
							text = "Have you bet more than you could really afford to lose?",
						),
					),
					userAnswer = UserAnswer(
						questionId = 1,
						answer = 1,
					),
					answers = listOf(
						Answer(
							value = 1,
							text = "Never",
						),
						Answer(
							value = 2,
							text = "Sometimes",
						),
						Answer(
							value = 3,
							text = "Most of the time",
						),
						Answer(
							value = 4,
							text = "Almost Always",
						),
					),
					isSaving = false,
				),
			),
			eventSink = { },
		)
	}

	/**
	 * This preview shows the completed state with Risk.HIGH and its heading and body text.
	 */
	internal val `lambda-8`: @Composable () -> Unit = {
		SelfTestScreen(
			uiState = SelfTestUiState.Success(
				SelfTestSuccessUiState.Completed(
					risk = Risk.HIGH,
					heading = "High risk",
					text = "Your result indicates that you have a gambling problem. Gaming seems to affect your life in a number of negative ways. Your health, your finances, your relationships with loved ones are all areas likely to be negatively affected by your level of gaming. Please take the time to find out what help is available!",
				),
			),
			eventSink = { },
		)
	}

	/**
	 * This preview shows the Error state, where the retry label is used.
	 */
	internal val `lambda-9`: @Composable () -> Unit = {
		SelfTestScreen(
			uiState = SelfTestUiState.Error,
			eventSink = { },
		)
	}

	/**
	 * This preview shows the Loading state, where the shimmering skeleton is used.
	 */
	internal val `lambda-10`: @Composable () -> Unit = {
		SelfTestScreen(
			uiState = SelfTestUiState.Loading,
			eventSink = { },
		)
	}
}
