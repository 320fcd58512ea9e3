package se.valvabex.casino.feature.selftest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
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

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SelfTestScreenKt` {

	internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1939537189, false,
	) @Composable {
		PafText(pafTextOf(R.string.self_test_page_title), textAlign = TextAlign.Center)
	} as Function2<Composer, Int, Unit>

	/**
	 * The button content is empty, so the loading button has no label, only the shimmer.
	 */
	internal val `lambda-2`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
		1809485294, false,
	) @Composable { _: RowScope ->
	} as Function3<RowScope, Composer, Int, Unit>

	// Loading placeholder: a shimmering block and a shimmering button
	internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-885609781, false,
	) @Composable {
		Column {
			// The block keeps a fixed 250dp height while real content is loading.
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
			// Weight 1f takes the leftover height, which pushes the button to the bottom of the
			// column.
			Spacer(modifier = Modifier.weight(1f))
			// Clicks on the placeholder button do nothing.
			PafButton(
				onClick = { },
				modifier = Modifier
					.padding(PafTheme.spacing.medium)
					.fillMaxWidth()
					.placeholder(
						visible = true,
						highlight = PlaceholderHighlight.shimmer(),
					),
				content = `lambda-2` as @Composable RowScope.() -> Unit,
			)
		}
	} as Function2<Composer, Int, Unit>

	/**
	 * This has the same title text as lambda-1 but is kept as its own instance.
	 */
	internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-1959672615, false,
	) @Composable {
		PafText(pafTextOf(R.string.self_test_page_title), textAlign = TextAlign.Center)
	} as Function2<Composer, Int, Unit>

	/**
	 * The button label uses the try-again string from the shared core resources, not this module's
	 * R.
	 */
	internal val `lambda-5`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
		1621288949, false,
	) @Composable { _: RowScope ->
		PafText(pafTextOf(com.valvabex.core.resources.R.string.action_try_again))
	} as Function3<RowScope, Composer, Int, Unit>

	/**
	 * lambda-6 to lambda-10 are sample screens that each render one SelfTestUiState with an
	 * onEvent that ignores every event.
	 */
	internal val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-846420502, false,
	) @Composable {
		// The Introduction state uses literal title, description and instruction text rather than
		// string resources.
		SelfTestScreen(
			uiState = SelfTestUiState.Success(
				SelfTestSuccessUiState.Introduction(
					title = "What kind of player am I?",
					description = "Our self test can give an indication of whether your gaming behavior is sustainable.",
					instruction = "Find out with this quick and easy test. Please reply spontaneously while thinking about the past 12 months. The test is a standardized PGSI test. It is anonymous and we do not store your result.",
				),
			),
			onEvent = { },
		)
	} as Function2<Composer, Int, Unit>

	internal val `lambda-7`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-968831074, false,
	) @Composable {
		// One question, number 1, with answer value 1 ("Never") already recorded in userAnswer.
		SelfTestScreen(
			uiState = SelfTestUiState.Success(
				SelfTestSuccessUiState.Question(
					currentQuestionNumber = 1,
					questions = listOf(
						Question(
							id = 1,
							text = "Have you bet more than you could really afford to lose?",
						),
					),
					userAnswer = UserAnswer(
						questionId = 1,
						answerValue = 1,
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
					false,
				),
			),
			onEvent = { },
		)
	} as Function2<Composer, Int, Unit>

	internal val `lambda-8`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1526175469, false,
	) @Composable {
		// The Completed state uses Risk.HIGH, and its text is passed as plain strings, not
		// resources.
		SelfTestScreen(
			uiState = SelfTestUiState.Success(
				SelfTestSuccessUiState.Completed(
					riskLevel = Risk.HIGH,
					riskLevelText = "High risk",
					riskLevelDescription = "Your result indicates that you have a gambling problem. Gaming seems to affect your life in a number of negative ways. Your health, your finances, your relationships with loved ones are all areas likely to be negatively affected by your level of gaming. Please take the time to find out what help is available!",
				),
			),
			onEvent = { },
		)
	} as Function2<Composer, Int, Unit>

	internal val `lambda-9`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		1831565712, false,
	) @Composable {
		SelfTestScreen(
			uiState = SelfTestUiState.Error,
			onEvent = { },
		)
	} as Function2<Composer, Int, Unit>

	internal val `lambda-10`: Function2<Composer, Int, Unit> = composableLambdaInstance(
		-843272868, false,
	) @Composable {
		SelfTestScreen(
			uiState = SelfTestUiState.Loading,
			onEvent = { },
		)
	} as Function2<Composer, Int, Unit>
}
