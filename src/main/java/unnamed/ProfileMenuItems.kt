/*
 * Builds the profile screen's menu as a list of sections, each holding items with a label, an
 * icon, an optional trailing badge and a click action. The public entry, rememberProfileMenuItems,
 * reads the navigator from the composition and pulls the unread count and the identification
 * alerts out of a Success phase. It then memoizes a fixed four-slot list: identification (possibly
 * null), inbox, user and logout. Click handlers either call the navigator directly, forward a
 * ProfileNavigationUiEvent through onNavigate, or send a ProfileUiEvent through the state's
 * eventSink.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.LiveHelp
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.DoNotTouch
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.MarkChatRead
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Policy
import androidx.compose.material.icons.outlined.Report
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.identification.model.status.IdentificationStatusAction
import com.valvabex.data.identification.model.status.IdentificationStatusActionStatus
import com.valvabex.data.identification.model.status.IdentificationStatusActionType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.badge.PafBadge
import com.valvabex.ui.components.badge.PafBadgeShape
import com.valvabex.ui.components.badge.PafBadgeStyle
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

import se.valvabex.casino.feature.profile.ProfileNavigationUiEvent
import se.valvabex.casino.feature.profile.ProfileUiEvent
import se.valvabex.casino.feature.profile.ProfileUiPhase
import se.valvabex.casino.feature.profile.ProfileUiState
import se.valvabex.casino.feature.profile.R
import se.valvabex.casino.feature.profile.model.ProfileMenuItem
import se.valvabex.casino.feature.profile.model.ProfileMenuItemSection

/**
 * Returns null rather than an empty section when there are no usable alerts, so the caller's first
 * slot can be null. For example, [UNKNOWN, X/REQUIRED] yields one item for X with a dot badge,
 * while [UNKNOWN] alone yields null. Every item opens the same SourceOfFunds route, whatever the
 * alert type.
 */
private fun identificationSection(
    identificationAlerts: ImmutableList<IdentificationStatusAction>?,
    navigator: PafNavigator
): ProfileMenuItemSection? {
    // A null list is treated like an empty one, and alerts of type UNKNOWN are dropped before
    // mapping.
    val items = identificationAlerts
        .orEmpty()
        .filterNot { it.type == IdentificationStatusActionType.UNKNOWN }
        .map { alert ->
            ProfileMenuItem(
                label = alert.type.label,
                icon = pafImageOf(Icons.Outlined.Policy),
                trailingContent = {
                    if (
                        alert.status == IdentificationStatusActionStatus.REQUIRED ||
                        alert.status == IdentificationStatusActionStatus.REJECTED
                    ) {
                        // The dot badge has empty content and appears only for REQUIRED or
                        // REJECTED; any other status still gets a trailing lambda, but it draws
                        // nothing.
                        PafBadge(
                            style = PafBadgeStyle.Standalone,
                            shape = PafBadgeShape.CIRCULAR,
                            content = {},
                        )
                    }
                },
                onClick = {
                    navigator.navigateTo(PafScreenRoute.SourceOfFunds)
                }
            )
        }
        .toImmutableList()
    // The check runs after filtering, so a list made only of UNKNOWN alerts also ends here with
    // null.
    if (items.isNotEmpty()) return ProfileMenuItemSection(items)
    return null
}

/**
 * Composable only so it can use remember; the section is rebuilt when state, unreadMessages or
 * navigator change, and reused otherwise.
 */
@Composable
private fun inboxSection(
    state: ProfileUiState,
    unreadMessages: Int,
    navigator: PafNavigator,
    onNavigate: (ProfileNavigationUiEvent) -> Unit
): ProfileMenuItemSection = remember(state, unreadMessages, navigator) {
    ProfileMenuItemSection(
        persistentListOf(
            ProfileMenuItem(
                label = pafTextOf(R.string.profile_menu_item_inbox),
                icon = pafImageOf(Icons.Outlined.Mail),
                trailingContent = if (unreadMessages != 0) {
                    {
                        // Shows the count as plain text, so 3 unread messages render a badge
                        // reading "3".
                        PafBadge(style = PafBadgeStyle.Standalone) {
                            PafText(pafTextOf(unreadMessages.toString()))
                        }
                    }
                } else {
                    // A zero count gives no trailing content at all, rather than an empty badge.
                    null
                },
                onClick = {
                    onNavigate(ProfileNavigationUiEvent.InboxClicked)
                },
            ),
            ProfileMenuItem(
                label = pafTextOf(R.string.profile_menu_item_reminders),
                icon = pafImageOf(Icons.Outlined.MarkChatRead),
                onClick = {
                    navigator.navigateTo(PafScreenRoute.RemindersSettings)
                },
            ),
        )
    )
}

/**
 * Holds two or three items: the customer support entry first when enabled, then terms and
 * conditions, then logout. The logout item does not log out itself; it only calls onLogout, which
 * the caller wires to the event sink.
 */
private fun logoutSection(
    navigator: PafNavigator,
    onNavigate: (ProfileNavigationUiEvent) -> Unit,
    customerSupportEnabled: Boolean,
    onLogout: () -> Unit,
): ProfileMenuItemSection {
    // With support disabled this is empty, so the section holds just the terms and logout items.
    val supportItems = if (customerSupportEnabled) {
        listOf(
            ProfileMenuItem(
                label = pafTextOf(R.string.profile_menu_item_customer_support),
                icon = pafImageOf(Icons.AutoMirrored.Outlined.LiveHelp),
                onClick = {
                    onNavigate(ProfileNavigationUiEvent.CustomerSupportClicked)
                },
            )
        )
    } else {
        emptyList()
    }
    // Concatenation keeps support ahead of the fixed items, and the result is converted to a
    // persistent list for the section.
    return ProfileMenuItemSection(
        (supportItems + listOf(
            ProfileMenuItem(
                label = pafTextOf(CoreR.string.terms_and_conditions),
                icon = pafImageOf(Icons.Outlined.Policy),
                onClick = {
                    navigator.navigateTo(PafScreenRoute.UserAgreement)
                },
            ),
            ProfileMenuItem(
                label = pafTextOf(CoreR.string.action_logout),
                icon = pafImageOf(Icons.AutoMirrored.Outlined.Logout),
                onClick = {
                    onLogout()
                },
            ),
        )).toPersistentList()
    )
}

/**
 * Produces the whole menu in display order: identification, inbox, user, logout. Only the first
 * slot can be null, so renderers must skip nulls.
 */
@Composable
fun rememberProfileMenuItems(
    uiState: ProfileUiState,
    onNavigate: (ProfileNavigationUiEvent) -> Unit
): ImmutableList<ProfileMenuItemSection?> {
    // The navigator is captured by every click lambda built below, which is why it is also a
    // remember key.
    val navigator = LocalNavigator.current
    // Any phase other than Success gives 0 here and null alerts on the next line, so no inbox
    // badge is shown and the identification section is null.
    val unreadMessagesCount = (uiState.phase as? ProfileUiPhase.Success)?.unreadMessages ?: 0
    val identificationAlerts = (uiState.phase as? ProfileUiPhase.Success)?.identificationAlerts
    // Built outside the remember block because remember's calculation lambda is not composable, so
    // the composable inboxSection cannot be called inside it.
    val inboxSectionState = inboxSection(
        state = uiState,
        unreadMessages = unreadMessagesCount,
        navigator = navigator,
        onNavigate = onNavigate
    )
    // The section list is rebuilt when the unread count, the identification alerts, the navigator,
    // the inbox section, the customer support flag, the event sink or the navigation callback change.
    return remember(
        unreadMessagesCount,
        identificationAlerts,
        navigator,
        inboxSectionState,
        uiState.customerSupportEnabled,
        uiState.eventSink,
        onNavigate
    ) {
        // The list is positional; the null identification slot is kept instead of removed, so the
        // other sections keep the same indices.
        persistentListOf(
            identificationSection(identificationAlerts, navigator),
            inboxSectionState,
            userSection(navigator),
            logoutSection(
                navigator = navigator,
                onNavigate = onNavigate,
                customerSupportEnabled = uiState.customerSupportEnabled,
                onLogout = {
                    uiState.eventSink(ProfileUiEvent.ShowLogoutDialog)
                }
            )
        )
    }
}

/**
 * Five fixed items, each opening its own route through the navigator. The navigator is the only
 * input, so the section has no state of its own.
 */
private fun userSection(navigator: PafNavigator) = ProfileMenuItemSection(
    persistentListOf(
        ProfileMenuItem(
            label = pafTextOf(R.string.profile_menu_item_user_details),
            icon = pafImageOf(Icons.Outlined.Person),
            onClick = {
                navigator.navigateTo(PafScreenRoute.UserDetails)
            },
        ),
        ProfileMenuItem(
            label = pafTextOf(R.string.profile_menu_item_gaming_history),
            icon = pafImageOf(Icons.Outlined.CalendarMonth),
            onClick = {
                navigator.navigateTo(PafScreenRoute.GamingHistory)
            },
        ),
        ProfileMenuItem(
            label = pafTextOf(R.string.profile_menu_item_self_exclusion),
            icon = pafImageOf(Icons.Outlined.DoNotTouch),
            onClick = {
                navigator.navigateTo(PafScreenRoute.SelfExclusionSettings)
            }
        ),
        ProfileMenuItem(
            label = pafTextOf(R.string.profile_menu_item_limits),
            icon = pafImageOf(Icons.Outlined.Report),
            onClick = {
                navigator.navigateTo(PafScreenRoute.ProfileLimits)
            },
        ),
        ProfileMenuItem(
            label = pafTextOf(R.string.profile_menu_item_settings),
            icon = pafImageOf(Icons.Outlined.Settings),
            onClick = {
                navigator.navigateTo(PafScreenRoute.ProfileSettings)
            },
        ),
    )
)
