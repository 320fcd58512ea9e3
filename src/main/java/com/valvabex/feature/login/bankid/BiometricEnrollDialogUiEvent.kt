/*
 * Events from the dialog that BiometricDialogEnrollViewModel.handleEvent handles; BiometricEnroll
 * starts enrollment.
 */
package com.valvabex.feature.login.bankid

sealed interface BiometricEnrollDialogUiEvent {
    data object BiometricEnroll : BiometricEnrollDialogUiEvent
}
