/*
 * Shows a radar message and calls onSuccess once the loaded state reports it accepted. The view
 * model's uiState, collected with lifecycle awareness, drives both the UI and this check.
 */
package com.valvabex.feature.accessrequirement.radarmessage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.id.MessageId

@Composable
fun RadarMessageRequirement(
    messageId: MessageId,
    model: RadarMessageViewModel = hiltViewModel<RadarMessageViewModel, RadarMessageViewModel.Factory>(
        key = messageId.toString()
    ) {
        // The message id string serves as both the view model key and the factory argument.
        it.create(messageId.toString())
    },
    onSuccess: () -> Unit
) {
    val sheetState by model.uiState.collectAsStateWithLifecycle()
    // Restarts on each new state; states other than an accepted Success do nothing.
    LaunchedEffect(sheetState) {
        val success = sheetState as? RadarMessageUiState.Success ?: return@LaunchedEffect
        if (success.isAccepted) {
            onSuccess()
        }
    }
    RadarMessageUi(uiState = sheetState)
}
