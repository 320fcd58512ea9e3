/*
 * Defines two composable lambdas for the withdrawal requirement screen: a shimmering placeholder
 * row for use inside a column, and preview content that renders WithdrawalRequirementUi in its
 * loading state with an event sink that ignores every event.
 */
package se.valvabex.casino.feature.withdrawal.requirements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButton

// Loading placeholder: a shimmering full-width button with no content.
internal val lambda2: @Composable (ColumnScope.() -> Unit) =
    @Composable {
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The button gets an empty click handler and empty content, so its look comes only from
        // the style and the placeholder modifier.
        PafButton(
          onClick = {},
          style = PafButtonStyle.SecondaryOnGrouped,
          modifier = Modifier.fillMaxWidth().placeholder(visible = true, highlight = PlaceholderHighlight.shimmer()),
        ) {}
      }
    }

// Preview content for the loading state.
internal val lambda3: @Composable (() -> Unit) =
    @Composable {
      // WithdrawalRequirement.Unknown is passed instead of null, so the nullable requirement field
      // still holds a value while loading is shown.
      WithdrawalRequirementUi(
        uiState = WithdrawalRequirementUiState(
          currentRequirement = WithdrawalRequirement.Unknown,
          isLoading = true,
          isFinished = false,
        ),
        eventSink = {},
      )
    }
