/*
 * Holds fixed composable content blocks: four row lambdas that each show one localized action
 * label, and a sample render of BankidLoginContent built from an empty text, both flags false, the
 * Idle route and a Pending BankID state, with no-op callbacks.
 */
package com.valvabex.feature.login.bankid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.resources.R
import com.valvabex.domain.login.BankidInteractorState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Suppress("ktlint")
internal object ComposableSingletonsBankIdLoginKt {
  /**
   * Each lambda runs in RowScope, so it fits as row content; lambda_1, lambda_2 and lambda_4 show
   * the same cancel label, and lambda_3 shows try again.
   */
  val lambda_1: @Composable RowScope.() -> Unit = {
    PafText(pafTextOf(R.string.action_cancel))
  }

  val lambda_2: @Composable RowScope.() -> Unit = {
    PafText(pafTextOf(R.string.action_cancel))
  }

  val lambda_3: @Composable RowScope.() -> Unit = {
    PafText(pafTextOf(R.string.action_try_again))
  }

  val lambda_4: @Composable RowScope.() -> Unit = {
    PafText(pafTextOf(R.string.action_cancel))
  }

  // Sample content with a pending BankID state and no-op callbacks
  val lambda_5: @Composable () -> Unit = {
    BankidLoginContent(
        LoginBankidUiState(
            emptyPafText(), false, false, { }, LoginStateRoute.Idle,
            BankidInteractorState.Pending(pafTextOf("Launch Bankid app"))),
        { }, { }, Modifier.background(PafTheme.colors.background()))
  }
}
