/*
 * Shows the access-requirements screen for a login flow, backed by a Hilt view model built from
 * the given requirements. Completion is driven by the view model's state, and a back press asks
 * for confirmation before cancelling. Screen callbacks are forwarded to the view model.
 */
package com.valvabex.feature.accessrequirement

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements

@SuppressLint("ComposeViewModelInjection", "ComposeUnstableReceiver")
@Composable
fun LoginAccessRequirement(
    onCancel: () -> Unit,
    accessRequirements: AccessRequirements,
    onCompleteAccessRequirement: () -> Unit
) {
    // The creation callback runs only when the view model is first created, so a later different
    // accessRequirements value does not reach an existing model.
    val model = hiltViewModel<AccessRequirementsViewModel, AccessRequirementsViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(
                accessRequirements
            )
        }
    )

    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the flag, so the effect re-runs only when isComplete changes and reports completion
    // each time it becomes true.
    LaunchedEffect(uiState.isComplete) {
        if (uiState.isComplete)
            onCompleteAccessRequirement()
    }

    var showAbortDialog by remember { mutableStateOf(false) }
    if (showAbortDialog) {
        val onDismiss = remember { { showAbortDialog = false } }
        val onConfirm = remember(onCancel) {
            {
                // The dialog is hidden before onCancel runs.
                showAbortDialog = false
                onCancel()
            }
        }


        AbortDialog(onDismiss, onConfirm)
    }
    AccessRequirementsScreen(
        uiState = uiState,
        onBack = dropUnlessResumed {
            showAbortDialog = true
        },
        onCompleteRequirement = remember(model) { { requirement: AccessRequirement -> model.completedRequirement(requirement) } },
        onTrackRequirement = remember(model) { { currentShowingRequirement: AccessRequirement -> model.trackRequirement(currentShowingRequirement) } }
    )
}
