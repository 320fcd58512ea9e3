/*
 * Keeps the loss limits screen's composable lambdas as fields of one object, so each is created
 * once and the same instance is reused on every recomposition. Some are slot contents handed to
 * other components: an animated error message, button labels, a close icon and an amount
 * placeholder. The last two render LossLimitsContent with a hard-coded state whose text fields
 * start empty, and with an event sink that discards every event.
 */
package se.valvabex.casino.feature.limits.loss

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import com.valvabex.domain.limits.LimitsErrors
import se.valvabex.casino.feature.limits.LimitsFieldData
import se.valvabex.casino.feature.limits.R

object `ComposableSingletons$LossLimitsKt` {
  /**
   * Receives the error text as its target content; when that text is empty nothing is drawn, so
   * the slot collapses to zero height.
   */
  internal val lambda_1: @Composable AnimatedContentScope.(PafTextResource) -> Unit = { error: PafTextResource ->
    if (error.isNotEmpty()) {
      PafText(
        text = error,
        style = PafTheme.typography.regular,
        color = PafTheme.legacyColors.error
      )
      // Sits inside the check, so the gap below the message exists only while an error is shown.
      Spacer(modifier = Modifier.height(PafTheme.spacing.large))
    }
  }

  /**
   * Row content that supplies the save button's label.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    PafText(
      text = R.string.limits_button_save.pafTextOf()
    )
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
    PafText(
      text = R.string.limits_button_about_loss_limits.pafTextOf()
    )
  }

  internal val lambda_4: @Composable () -> Unit = {
    PafIcon(
      source = Icons.Outlined.Close.pafImageOf(),
      color = PafTheme.legacyColors.textPlaceholder
    )
  }

  /**
   * Placeholder text shown in the empty amount input.
   */
  internal val lambda_5: @Composable () -> Unit = {
    PafText(
      text = R.string.limits_amount_field_placeholder.pafTextOf()
    )
  }

  /**
   * The state arguments are positional, so their meaning follows the order of LossLimitsUiState's
   * constructor; each field gets its own TextFieldState so no two share input.
   */
  internal val lambda_6: @Composable () -> Unit = {
    val baseUiState: LossLimitsUiState = LossLimitsUiState(
      null,
      LimitsErrors(
        unknownError = com.valvabex.domain.limits.R.string.limits_error_unknown.pafTextOf()
      ),
      false,
      false,
      LimitsFieldData(input = TextFieldState()),
      LimitsFieldData(input = TextFieldState()),
      LimitsFieldData(input = TextFieldState())
    )
    LossLimitsContent(
      eventSink = { it: LossLimitsUiEvent ->
        Unit
      },
      state = baseUiState,
      saveEnabled = true
    )
  }

  /**
   * Differs from lambda_6 only in the third argument being true.
   */
  internal val lambda_7: @Composable () -> Unit = {
    val baseUiState: LossLimitsUiState = LossLimitsUiState(
      null,
      LimitsErrors(
        unknownError = com.valvabex.domain.limits.R.string.limits_error_unknown.pafTextOf()
      ),
      true,
      false,
      LimitsFieldData(input = TextFieldState()),
      LimitsFieldData(input = TextFieldState()),
      LimitsFieldData(input = TextFieldState())
    )
    LossLimitsContent(
      eventSink = { it: LossLimitsUiEvent ->
        Unit
      },
      state = baseUiState,
      saveEnabled = true
    )
  }
}
