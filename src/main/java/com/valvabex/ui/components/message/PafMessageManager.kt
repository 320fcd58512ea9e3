/*
 * Defines how UI code asks for messages to be shown. Requests are published as a Flow that a
 * displaying component can collect. A composition local supplies the manager, and pafMessageOf
 * builds a PafMessage using the same duration default as the host state. TestSnackbar is a sample
 * composable that places a host and a scaffold, then sends one message through the manager once.
 */
package com.valvabex.ui.components.message

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import java.util.UUID
import kotlinx.coroutines.flow.Flow

interface PafMessageManager {

    val messages: Flow<PafMessage>

    /**
     * The implementation returns the id of the message it was given.
     */
    suspend fun showMessage(message: PafMessage): UUID

    suspend fun showMessage(
        message: PafTextResource,
        action: PafMessageAction? = null,
        duration: MessageDuration = if (action == null) MessageDuration.Short else MessageDuration.Indefinite
    ): UUID

}

@SuppressLint("ComposeCompositionLocalUsage")
val LocalPafMessageManager = staticCompositionLocalOf<PafMessageManager> {
    PafMessageManagerImpl()
}

/**
 * The duration is Short when there is no action, otherwise Indefinite.
 */
fun pafMessageOf(
    message: PafTextResource,
    action: PafMessageAction? = null,
    duration: MessageDuration = if (action == null) MessageDuration.Short else MessageDuration.Indefinite
): PafMessage = PafMessage(
    message = message,
    action = action,
    duration = duration
)

@Composable
private fun TestSnackbar() {

    val pafSnackbarManager = LocalPafMessageManager.current

    val snackbarHostState = remember { PafMessageHostState() }

    PafMessageHost(
        hostState = snackbarHostState
    )

    // The Unit key makes this run once when the composable enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {

        pafSnackbarManager.showMessage(
            message = pafMessageOf(
                message = pafTextOf("Hello")
            )
        )

    }

    PafScaffold(
        modifier = Modifier.fillMaxSize()
    ) {
    }

}
