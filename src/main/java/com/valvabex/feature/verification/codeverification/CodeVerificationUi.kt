/*
 * Draws the code verification screen from a CodeVerificationUiState, turning user input into
 * CodeVerificationEvent values passed to eventSink.
 */
package com.valvabex.feature.verification.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Arguments are positional, so their order must match CodeVerificationContent's parameters; the
 * last two lambdas send Abort and Confirm.
 */
@Composable
fun CodeVerificationUi(
  uiState: CodeVerificationUiState,
  eventSink: (CodeVerificationEvent) -> Unit,
  modifier: Modifier = Modifier
) = CodeVerificationContent(
  uiState.verificationCode,
  { newCode: String -> eventSink(CodeVerificationEvent.VerificationCodeChanged(newCode)) },
  uiState.verificationCodeReceiver,
  uiState.isValidating,
  uiState.verificationErrorMessage,
  uiState.codeConfirmText,
  uiState.isConfirmEnabled,
  { eventSink(CodeVerificationEvent.Abort) },
  { eventSink(CodeVerificationEvent.Confirm) }
)
