package com.valvabex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Provides default composables for handling loading and error states in a Paf UI context.
 *
 * These components offer a standardized way to display common UI states related to data fetching
 * or other asynchronous operations, ensuring a consistent user experience across the application.
 * They can be used directly or customized as needed.
 *
 */
object PafLoadStateDefaults {
    /**
     * Creates a default error state composable.
     *
     * This composable displays a column containing a horizontally centered title text and a retry button.
     * It is typically used when a data loading operation fails and a user-friendly error message
     * with a retry option needs to be displayed.
     *
     * Customization is primarily achieved via the optional [modifier] for the container.
     * The content (text and button) is centrally managed by this default implementation.
     *
     * @param modifier Optional [Modifier] for the root container of the error view.
     * @param onRetry A lambda function to be invoked when the retry button is clicked.
     *                This typically triggers the data loading process again.
     */
    @Composable
    fun Error(modifier: Modifier = Modifier, onRetry: () -> Unit) {
        // The caller's modifier applies only to this Column. Children start from a fresh Modifier,
        // so outer padding or size is not applied twice.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PafText(pafTextOf(R.string.error_view_default_title))
            // fillMaxWidth stretches the button to the width offered to the Column, so the Column
            // widens to match unless the caller's modifier limits it. The centered title then sits
            // over a full-width button.
            PafButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onRetry,
                content = {
                    PafText(pafTextOf(R.string.error_view_default_retry))
                },
            )
        }
    }

    /**
     * Composable that displays a centered loading indicator.
     *
     * This is typically used to inform the user that content is being loaded.
     *
     * @param modifier The modifier to be applied to the container of the loader.
     */
    @Composable
    fun Loader(modifier: Modifier = Modifier) {
        // Padding is added after the caller's modifier, so it lies inside any size or background
        // the caller set.
        Box(
            modifier = modifier.padding(PafTheme.spacing.medium),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the Box's TopStart contentAlignment for this child, which
            // centers the loader within the padded area.
            PafCircularLoader(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
