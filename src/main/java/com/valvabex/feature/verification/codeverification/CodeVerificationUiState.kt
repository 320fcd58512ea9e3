/*
 * Holds the immutable state that CodeVerificationUi reads to draw the verification screen.
 */
package com.valvabex.feature.verification.codeverification

import com.valvabex.ui.core.PafTextResource

/**
 * expired is nullable, and neither it nor verificationSuccess is read by CodeVerificationUi.
 */
data class CodeVerificationUiState(
  val verificationCode: String,
  val isValidating: Boolean,
  val isConfirmEnabled: Boolean,
  val verificationCodeReceiver: String,
  val verificationErrorMessage: PafTextResource,
  val codeConfirmText: PafTextResource,
  val expired: ExpiredVerification?,
  val verificationSuccess: Boolean,
)
