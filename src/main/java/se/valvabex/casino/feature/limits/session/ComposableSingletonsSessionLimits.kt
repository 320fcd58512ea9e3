/*
 * Keeps the session limits screen's composable lambdas as object fields, so each one is built once
 * when the object is initialised and then reused. Most of them are small slots: an error message
 * with a spacer, two RowScope labels, a close icon and a field placeholder. The last two build a
 * SessionLimitsUiState with an unknown error and three empty LimitsFieldData values. They then
 * pass it to SessionLimitsContent with a no-op callback and true.
 */
package se.valvabex.casino.feature.limits.session

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.limits.LimitsFieldData
import se.valvabex.casino.feature.limits.R
import com.valvabex.domain.limits.R as DomainR

/**
 * Holds the composable lambdas used by the session limits screen so that each
 * lambda instance is created once and reused.
 */
@Suppress("ktlint")
internal object `ComposableSingletons$SessionLimitsKt` {
  /**
   * Gets the error text as the AnimatedContent target, and an empty resource renders nothing at
   * all.
   */
  internal val lambda_1: @Composable AnimatedContentScope.(PafTextResource) -> Unit =
      { unknownError ->
    if (unknownError.isNotEmpty()) {
      PafText(
        text = unknownError,
        style = PafTheme.typography.regular,
        color = PafTheme.legacyColors.error,
      )

      // The spacer sits inside the same emptiness check, so the small gap below the message
      // appears only when there is error text to show.
      Spacer(
        Modifier.height(PafTheme.spacing.small),
      )
    }
  }

  /**
   * Row content that shows only the limits_button_save string.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    PafText(
      text = pafTextOf(R.string.limits_button_save)
    )
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
    PafText(
      text = pafTextOf(R.string.limits_button_about_session_limits)
    )
  }

  /**
   * Close icon drawn in the theme's placeholder text colour.
   */
  internal val lambda_4: @Composable () -> Unit = {
    PafIcon(
      pafImageOf(Icons.Outlined.Close),
      color = PafTheme.legacyColors.textPlaceholder,
    )
  }

  /**
   * Placeholder content showing the limits_time_field_placeholder string.
   */
  internal val lambda_5: @Composable () -> Unit = {
    PafText(
      text = pafTextOf(R.string.limits_time_field_placeholder)
    )
  }

  // Preview content showing an unknown error.
  internal val lambda_6: @Composable () -> Unit = {
    val state = SessionLimitsUiState(
        null,
        LimitsErrors(unknownError = pafTextOf(DomainR.string.limits_error_unknown)),
        false,
        false,
        LimitsFieldData(TextFieldState()),
        LimitsFieldData(TextFieldState()),
        LimitsFieldData(TextFieldState()),
    )
    SessionLimitsContent({}, state, true)
  }

  // Same preview content with the third state flag set.
  internal val lambda_7: @Composable () -> Unit = {
    val state = SessionLimitsUiState(
        null,
        LimitsErrors(unknownError = pafTextOf(DomainR.string.limits_error_unknown)),
        true,
        false,
        LimitsFieldData(TextFieldState()),
        LimitsFieldData(TextFieldState()),
        LimitsFieldData(TextFieldState()),
    )
    SessionLimitsContent({}, state, true)
  }
}
