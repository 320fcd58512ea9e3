/*
 * Wires the deposit-limit form to its view model by collecting the model's UI state and routing
 * each form event to a model method or to the navigator. Error events either go back or reload the
 * limits, and onDismiss is passed through unchanged as the form's extra action. When the state
 * reports the limits as saved, onSuccess is called.
 */
package com.valvabex.feature.requirementsetdepositlimit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute

@Composable
fun SetDepositLimitsRequirement(
    model: SetDepositLimitViewModel = hiltViewModel(),
    onDismiss: (() -> Unit)? = null,
    onSuccess: () -> Unit,
) {
    val navigator = LocalNavigator.current
    val setDepositLimitsUiState by model.setDepositLimitsUiState.collectAsState()

    // Keying the effect on isSaved means it reruns only when that flag changes, so onSuccess fires
    // once when it turns true rather than on every recomposition.
    LaunchedEffect(setDepositLimitsUiState.isSaved) {
        if(setDepositLimitsUiState.isSaved)
            onSuccess()
    }

    SetDepositLimits(
        uiState = setDepositLimitsUiState,
        eventSink = { event ->
            when (event) {
                is DepositRequirementsSetLimitUiEvent.DayLimitChanged -> model.dayLimitChanged(event.limit)
                is DepositRequirementsSetLimitUiEvent.MonthLimitChanged -> model.monthlyLimitChanged(event.limit)
                is DepositRequirementsSetLimitUiEvent.WeekLimitChanged -> model.weeklyLimitChanged(event.limit)
                DepositRequirementsSetLimitUiEvent.AboutLimits -> navigator.navigateTo(PafScreenRoute.AboutDepositLimits)
                DepositRequirementsSetLimitUiEvent.Close -> navigator.back()
                DepositRequirementsSetLimitUiEvent.SaveDepositLimits -> model.saveDepositLimit()
            }
        },
        errorSink = { event ->
            when (event) {
                // The error form offers two ways out: CancelDeposit leaves the screen, while
                // ReloadLimits asks the model to fetch the limits again.
                DepositRequirementsSetLimitErrorUiEvent.CancelDeposit -> navigator.back()
                DepositRequirementsSetLimitErrorUiEvent.ReloadLimits -> model.loadLimits()
            }
        },
        extraAction = onDismiss
    )
}
