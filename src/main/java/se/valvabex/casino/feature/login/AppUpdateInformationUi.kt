/*
 * Shows app-update progress as a card: AppUpdateInformation switches on an AppUpdateUiState and
 * renders one of four card composables, or nothing for Cancelled and Idle. The tappable cards call
 * the callback stored in the state itself (onInstall or onStartUpdate), so one state object
 * decides both what is shown and what a tap does. The Downloading and Failed cards are not
 * tappable. The preview functions wrap each variant in PafTheme, which supplies the spacing,
 * typography and dimension values every card reads.
 */
package se.valvabex.casino.feature.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun AppUpdateInformation(appUpdateUiState: AppUpdateUiState, modifier: Modifier = Modifier) {
    // Each visible branch passes the caller's modifier through to its card, so the surrounding
    // layout decides size and placement.
    when (appUpdateUiState) {
        is AppUpdateUiState.AskInstallUpdate -> {
            AskForUpdate(
                modifier = modifier,
                onClick = appUpdateUiState.onInstall,
            )
        }

        // Cancelled and Idle emit nothing, so the slot takes no space and the caller's modifier is
        // never applied.
        AppUpdateUiState.Cancelled -> Unit
        is AppUpdateUiState.Downloading -> {
            // Only the progress number is taken from the state. For example, Downloading(10) shows
            // the downloading description with "10" filled in.
            DownloadingStatus(appUpdateUiState.progress, modifier)
        }

        AppUpdateUiState.Failed -> UpdateFailed(modifier)
        AppUpdateUiState.Idle -> Unit
        is AppUpdateUiState.UpdateAvailable -> {
            UpdateAvailable(
                modifier = modifier,
                onStartUpdate = appUpdateUiState.onStartUpdate,
            )
        }
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewAppUpdate() {
    // A PafTheme wrapper is needed because the cards read PafTheme.spacing, typography and
    // dimensions.
    PafTheme {
        AppUpdateInformation(
            appUpdateUiState = AppUpdateUiState.UpdateAvailable {},
        )
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewAppUpdateInstall() {
    PafTheme {
        AppUpdateInformation(
            appUpdateUiState = AppUpdateUiState.AskInstallUpdate {},
        )
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewAppUpdateInstallDownloading() {
    PafTheme {
        AppUpdateInformation(
            appUpdateUiState = AppUpdateUiState.Downloading(10),
        )
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewAppUpdateInstallFailed() {
    PafTheme {
        AppUpdateInformation(
            appUpdateUiState = AppUpdateUiState.Failed,
        )
    }
}

@Composable
fun UpdateAvailable(modifier: Modifier = Modifier, onStartUpdate: () -> Unit) {
    // The whole card is the tap target. The Grouped style and large padding are repeated in all
    // four cards, so a change here should be mirrored in the others to keep them alike.
    PafCard(
        modifier = modifier,
        interaction = PafSurfaceInteraction.Clickable(onClick = onStartUpdate),
        style = PafCardStyle.Grouped,
        contentPadding = PaddingValues(PafTheme.spacing.large),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        ) {
            PafText(
                text = pafTextOf(R.string.app_update_available_title),
                style = PafTheme.typography.itemTitle,
            )
            PafText(
                text = pafTextOf(R.string.app_update_available_description),
                style = PafTheme.typography.regular,
            )
        }
    }
}

/**
 * Uses the same layout as UpdateAvailable with the install strings. Because it is private, it is
 * reached only through AppUpdateInformation's AskInstallUpdate branch.
 */
@Composable
private fun AskForUpdate(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    PafCard(
        modifier = modifier,
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        style = PafCardStyle.Grouped,
        contentPadding = PaddingValues(PafTheme.spacing.large),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        ) {
            PafText(
                text = pafTextOf(R.string.app_update_install_title),
                style = PafTheme.typography.itemTitle,
            )
            PafText(
                text = pafTextOf(R.string.app_update_install_description),
                style = PafTheme.typography.regular,
            )
        }
    }
}

@Composable
fun DownloadingStatus(progress: Int, modifier: Modifier = Modifier) {
    PafCard(
        modifier = modifier,
        style = PafCardStyle.Grouped,
        contentPadding = PaddingValues(PafTheme.spacing.large),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The loader is given no progress value, so it cannot show how far the download has
            // gone. The number appears only in the description text below.
            PafCircularLoader(modifier = Modifier.size(PafTheme.dimensions.icon))
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PafText(
                    text = pafTextOf(R.string.app_update_downloading_title),
                    style = PafTheme.typography.itemTitle,
                )
                PafText(
                    text = pafTextOf(R.string.app_update_downloading_description, progress.toString()),
                    style = PafTheme.typography.regular,
                )
            }
        }
    }
}

@Composable
fun UpdateFailed(modifier: Modifier = Modifier) {
    // The failure card has no interaction, so a user cannot retry from this card.
    PafCard(
        modifier = modifier,
        style = PafCardStyle.Grouped,
        contentPadding = PaddingValues(PafTheme.spacing.large),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
        ) {
            PafText(
                text = pafTextOf(R.string.app_update_error_title),
                style = PafTheme.typography.itemTitle,
            )
            PafText(
                text = pafTextOf(R.string.app_update_error_description),
                style = PafTheme.typography.regular,
            )
        }
    }
}
