/*
 * Renders the profile screen from a ProfileUiState: a balance header and action row, menu sections
 * built from a nullable list, and a CMS footer, all in one vertically scrolling column inside a
 * scaffold with a back-button top bar. The state's phase decides what appears: only Success
 * supplies a formatted balance and a real footer, while Loading and Error both show shimmer
 * placeholders. User intents leave by two paths: logout dialog choices go through the state's
 * eventSink as ProfileUiEvent, and back navigation goes through onNavigation as
 * ProfileNavigationUiEvent. Three previews build one state for each phase.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.core.format.currency.pafFormatCurrency
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsFooterBlock
import com.valvabex.feature.footer.PafCmsFooter
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.list.PafGluedList
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.profile.components.BalanceSection
import se.valvabex.casino.feature.profile.components.LogoutDialog
import se.valvabex.casino.feature.profile.components.ProfileActionRow
import se.valvabex.casino.feature.profile.components.SettingsItem
import se.valvabex.casino.feature.profile.model.ProfileMenuItemSection

/**
 * Lays out each non-null section as its own glued list, spaced by the xxl spacing, and places the
 * trailing content slot after the last section.
 */
@Composable
private fun ProfileMenuSections(
    list: ImmutableList<ProfileMenuItemSection?>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
    ) {
        // Null entries are dropped here, so a caller can pass null to leave a section out; an
        // empty or all-null list renders only the content slot.
        list.filterNotNull().forEach { section ->
            PafGluedList {
                section.items.forEach { item ->
                    SettingsItem(item = item)
                }
            }
        }
        content()
    }
}

@Composable
fun ProfileFooter(
    uiState: ProfileUiState,
    onClick: () -> Unit,
) {
    // Binding the phase to a local lets the smart cast reach phase.footer inside the Success
    // branch.
    when (val phase = uiState.phase) {
        is ProfileUiPhase.Success -> {
            PafCmsFooter(
                footer = phase.footer,
                onLinksExpanded = onClick,
            )
        }
        is ProfileUiPhase.Loading,
        is ProfileUiPhase.Error,
            -> {
            // Loading and Error share one fixed 100dp shimmer box, so the footer area holds a
            // steady height until a Success phase arrives.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
            )
        }
    }
}

@Composable
fun ProfileContent(
    uiState: ProfileUiState,
    menuItems: ImmutableList<ProfileMenuItemSection?>,
    onNavigation: (eventSink: ProfileNavigationUiEvent) -> Unit,
    modifier: Modifier = Modifier,

    ) {
    // The scope and scroll state are remembered across recompositions; the footer's callback needs
    // both to animate the column back to offset 0.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // This outer column owns the only scroll state, so the balance, actions, menu and footer all
    // scroll together.
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
    ) {

        Column(
            modifier = Modifier.padding(horizontal = PafTheme.spacing.xxl),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xxl),
        ) {

            // Outside Success the balance is an empty string and isLoading is true; for example,
            // Success with BigDecimal(1000) passes the pafFormatCurrency text for 1000 with
            // isLoading false.
            BalanceSection(
                balance = if (uiState.phase is ProfileUiPhase.Success) {
                    (uiState.phase as ProfileUiPhase.Success).balance.pafFormatCurrency()
                } else ""
                ,
                isLoading = uiState.phase !is ProfileUiPhase.Success,
            )

            ProfileActionRow(
                onCardAction = onNavigation,
            )
        }

        // The footer goes in as the trailing content, so it sits below the last menu section with
        // the same horizontal padding.
        ProfileMenuSections(
            menuItems,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = PafTheme.spacing.xxl),
        ) {
            // Clicking the footer scrolls the screen back to the top
            ProfileFooter(
                uiState = uiState,
                onClick = {
                    coroutineScope.launch { scrollState.animateScrollTo(0) }
                },
            )
        }
    }
}

@Composable
fun ProfileScreen(
    uiState: ProfileUiState,
    menuItems: ImmutableList<ProfileMenuItemSection?>,
    onNavigation: (eventSink: ProfileNavigationUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The dialog shows whenever the state flag is set; both buttons only send events, so hiding it
    // needs a new state with promptLogoutDialog false.
    if (uiState.promptLogoutDialog) {
        // Keying remember on uiState keeps the same lambda instances while the state object is
        // unchanged, and creates new ones capturing the current eventSink when it changes.
        LogoutDialog(
            onLogout = remember(uiState) { { uiState.eventSink(ProfileUiEvent.Logout) } },
            onDismiss = remember(uiState) { { uiState.eventSink(ProfileUiEvent.DismissLogoutDialog) } },
        )
    }

    PafScaffold(
        modifier = modifier,
        topBar = {
            ProfileTopAppBar(
                onBack = remember(onNavigation) { {
                    // Back is routed through onNavigation, not eventSink; the wrapping lambda is
                    // remembered per onNavigation instance.
                    onNavigation.invoke(
                        ProfileNavigationUiEvent.Back
                    )
                } },
                modifier = Modifier
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
        content = {
            ProfileContent(
                uiState = uiState,
                menuItems = menuItems,
                onNavigation = onNavigation,
            )
        },
    )



}

@Preview
@Composable
private fun ProfileScreenPreview() {
    // Success preview with a balance of 1000, an empty list of footer blocks, no unread messages
    // and no identification alerts.
    val uiState = ProfileUiState(
        phase = ProfileUiPhase.Success(
            BigDecimal(1000),
            footer = CmsFooter(
                arrayOf<CmsFooterBlock>()
                    .toImmutableList(),
            ),
            unreadMessages = 0,
            identificationAlerts = null,
        ),
        customerSupportEnabled = true,
        promptLogoutDialog = false,
        eventSink = {},
    )
    PafTheme {
        ProfileScreen(
            uiState = uiState,
            menuItems = persistentListOf(),
            onNavigation = {},
        )
    }
}

@Preview
@Composable
private fun ProfileScreenLoadingPreview() {
    // Loading preview, where the balance section and the footer both show their placeholders.
    val uiState = ProfileUiState(
        phase = ProfileUiPhase.Loading,
        customerSupportEnabled = true,
        promptLogoutDialog = false,
        eventSink = {},
    )
    PafTheme {
        ProfileScreen(
            uiState = uiState,
            menuItems = persistentListOf(),
            onNavigation = {},
        )
    }
}

@Preview
@Composable
private fun ProfileScreenErrorPreview() {
    // Error preview; it renders the same placeholders as Loading, since neither phase carries a
    // balance or footer.
    val uiState = ProfileUiState(
        phase = ProfileUiPhase.Error,
        customerSupportEnabled = true,
        promptLogoutDialog = false,
        eventSink = {},
    )
    PafTheme {
        ProfileScreen(
            uiState = uiState,
            menuItems = persistentListOf(),
            onNavigation = {},
        )
    }
}

@Composable
private fun ProfileTopAppBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title comes from a string resource, and the back arrow sits in the actions slot with no
    // content description.
    PafTopAppBar(
        title = { Text(text = stringResource(R.string.profile_navigation_title)) },
        modifier = modifier,
        actions = {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
    )
}
