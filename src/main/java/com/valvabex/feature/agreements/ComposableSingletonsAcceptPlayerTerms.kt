/*
 * Holds reusable composable lambdas for the accept-terms UI: a reject label, an error-text slot
 * for animated content, and sample renderings of AcceptPlayerTerms in its Success, Error and
 * Loading states. Each is a @JvmField val on an object, so callers read one shared static field
 * and get the same lambda instance every time.
 */
package com.valvabex.feature.agreements

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.id.PafMarkdown
import com.valvabex.core.resources.R
import com.valvabex.domain.agreements.AcceptPlayerTermsUiState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

internal object ComposableSingletonsAcceptPlayerTerms {


  /**
   * RowScope content showing the reject action string; as a RowScope extension it can only run
   * inside a Row-based slot.
   */
  @JvmField
  val lambda1: @Composable RowScope.() -> Unit =
    { PafText(pafTextOf(R.string.action_reject)) }


  /**
   * Renders the error text handed over by an animated-content transition. When the resolved string
   * is blank, nothing is emitted, so the slot takes no space and its top padding disappears too.
   */
  @JvmField
  val lambda2: @Composable AnimatedContentScope.(PafTextResource) -> Unit = { text ->
    if (text.getString().isNotEmpty()) {
      PafText(
        text,
        modifier = Modifier.padding(top = PafTheme.spacing.small),
        color = PafTheme.legacyColors.error
      )
    }
  }


  /**
   * Sample successful state: terms are not being accepted, there is no error text,
   * and the callbacks do nothing.
   */
  @JvmField
  val lambda3: @Composable () -> Unit =
    {
      AcceptPlayerTerms(
        uiState = AcceptPlayerTermsUiState.Success(
          isAcceptTermsLoading = false,
          publishedAt = "2022-01-01",
          terms = PafMarkdown("Terms and conditions"),
          version = "Version 1.0.0",
          error = emptyPafText(),
          onAccept = {},
          onReject = {},
        ),
      )
    }


  /**
   * Error sample, which carries no data or callbacks.
   */
  @JvmField
  val lambda4: @Composable () -> Unit =
    { AcceptPlayerTerms(uiState = AcceptPlayerTermsUiState.Error) }


  /**
   * Loading sample, which carries no data or callbacks.
   */
  @JvmField
  val lambda5: @Composable () -> Unit =
    { AcceptPlayerTerms(uiState = AcceptPlayerTermsUiState.Loading) }
}
