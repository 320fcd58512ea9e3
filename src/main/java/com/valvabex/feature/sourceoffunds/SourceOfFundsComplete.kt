/*
 * Shows the screen that ends a source-of-funds step: a card with a heading and a message picked by
 * which option was used, then a full-width close button. Navigation stays with the caller, since
 * the screen only reports the close tap through onClose. Two previews render one option each.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.theme.PafTheme

@Composable
fun SourceOfFundsComplete(
	onClose: () -> Unit,
	option: SourceOfFundsOption,
	modifier: Modifier = Modifier,
) {
	val scrollState = rememberScrollState()

	Column(
		modifier = modifier
			.fillMaxSize()
			.verticalScroll(state = scrollState),
		verticalArrangement = Arrangement.SpaceBetween,
		horizontalAlignment = Alignment.Start,
	) {
		PafCard {
			// Marked as a heading so screen readers can jump to it.
			PafText(
				text = pafTextOf(R.string.source_of_funds_complete_title),
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = PafTheme.spacing.xl)
					.semantics { heading() },
				textAlign = TextAlign.Center,
				style = PafTheme.typography.sectionTitle,
			)
			// As an expression, this when must cover every option subtype, so a new
			// SourceOfFundsOption subtype stops compilation here until it gets its own message.
			PafText(
				text = pafTextOf(
					when(option) {
						is SourceOfFundsOption.DocumentUpload -> R.string.document_upload_complete
						is SourceOfFundsOption.Kreditz -> R.string.kreditz_complete
					}
				),
				modifier = Modifier
					.padding(bottom = PafTheme.spacing.xl)
					.fillMaxWidth(),
				color = PafTheme.legacyColors.textPlaceholder,
			)
		}
		Spacer(modifier = Modifier.weight(1f))
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			// The weight makes the button fill the row's width; its label comes from the shared
			// core resources rather than this feature's R.
			PafButton(
				onClick = onClose,
				modifier = Modifier.weight(1f),
				content = {
					PafText(text = pafTextOf(com.valvabex.core.resources.R.string.action_close))
				}
			)
		}
	}
}

/**
 * Previews the document upload option; the case id and empty description only fill the
 * constructor.
 */
@Composable
private fun PreviewSourceOfFundsComplete() {
	PafTheme {
		SourceOfFundsComplete(
			onClose = {},
			option = SourceOfFundsOption.DocumentUpload("mock-case-id", description = "")
		)
	}
}

/**
 * Same screen with the Kreditz option, to check its message.
 */
@Composable
private fun PreviewSourceOfFundsCompleteKreditz() {
	PafTheme {
		SourceOfFundsComplete(
			onClose = {},
			option = SourceOfFundsOption.Kreditz("mock-case-id", description = "")
		)
	}
}
