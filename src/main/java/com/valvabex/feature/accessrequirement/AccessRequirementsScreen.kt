/*
 * Shows the access requirements a user must complete, either as a single full-size view or, for
 * any other count, as a swipeable pager with dot indicators. AccessRequirementsScreen builds one
 * content slot per requirement type. Each slot wraps a feature flow and reports the matching
 * AccessRequirement through onCompleteRequirement. SuccessContent decides between the single view
 * and the pager, and AccessRequirementContent picks a slot by the requirement's type and reports
 * each shown requirement through onTrackRequirement. Only the requirement list is read from
 * uiState here; page position lives in a remembered pager state.
 */
package com.valvabex.feature.accessrequirement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.core.id.MessageId
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.feature.accessrequirement.radarmessage.RadarMessageRequirement
import com.valvabex.feature.requirementsetdepositlimit.SetDepositLimitsRequirement
import com.valvabex.feature.requirementsourceofwealth.SourceOfWealthRequirement
import com.valvabex.feature.verification.phonenumber.PhoneNumberValidationFlow
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point: every user action leaves through the three callbacks, and completion is
 * reported with the requirement object that identifies what was finished.
 */
@Composable
fun AccessRequirementsScreen(
    uiState: AccessRequirementsUiState,
    onBack: () -> Unit,
    onCompleteRequirement: (AccessRequirement) -> Unit,
    onTrackRequirement: (AccessRequirement) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Secondary surface type is passed so the scaffold styles its surface differently from the
    // default; the inner Box then paints the theme background over the content area.
    PafScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            PafTopAppBar(
                title = { Text(stringResource(R.string.access_requirements_title)) },
                navigationIcon = { PafBackButton(onClick = onBack) }
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary
    ) {
        // PafTheme.colors must be provided by an enclosing PafTheme, as both previews do.
        Box(Modifier.background(PafTheme.colors.background())) {
            // The radar slot receives the concrete AcceptRadarMessage and hands that same instance
            // back on success, so the caller can tell which message was accepted when several are
            // queued.
            SuccessContent(
                list = uiState.accessRequirements,
                depositLimitsContent = {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Both success and dismissal report SetDepositLimits as completed, so
                        // closing this flow still advances past the requirement.
                        SetDepositLimitsRequirement(
                            onSuccess = {
                                onCompleteRequirement.invoke(AccessRequirement.SetDepositLimits)
                            },
                            onDismiss = { onCompleteRequirement.invoke(AccessRequirement.SetDepositLimits) }
                        )
                    }
                },
                verifyPhoneNumberContent = {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only success completes this requirement; there is no dismiss path here,
                        // so the user stays on this page until validation succeeds.
                        PhoneNumberValidationFlow(onSuccess = {
                            onCompleteRequirement.invoke(AccessRequirement.VerifyPhoneNumber)
                        })
                    }
                },
                sourceOfWealthContent = {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Completion is reported as SetSourceOfWealth once the wealth flow signals
                        // success.
                        SourceOfWealthRequirement(
                            onSuccess = {
                                onCompleteRequirement.invoke(
                                    AccessRequirement.SetSourceOfWealth
                                )
                            }
                        )
                    }
                },
                acceptRadarMessageContent = { acceptRadarMessage ->
                    RadarMessageRequirement(
                        messageId = acceptRadarMessage.messageId,
                        onSuccess = {
                            onCompleteRequirement.invoke(
                                acceptRadarMessage
                            )
                        }
                    )
                },
                onTrackRequirement = onTrackRequirement,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Chooses the layout from the list size and forwards the same slots and tracking callback
 * unchanged to AccessRequirementContent.
 */
@Composable
private fun SuccessContent(
    list: ImmutableList<AccessRequirement>,
    depositLimitsContent: @Composable BoxScope.() -> Unit,
    verifyPhoneNumberContent: @Composable BoxScope.() -> Unit,
    sourceOfWealthContent: @Composable BoxScope.() -> Unit,
    acceptRadarMessageContent: @Composable BoxScope.(AccessRequirement.AcceptRadarMessage) -> Unit,
    onTrackRequirement: (AccessRequirement) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // Exactly one requirement skips the pager and indicators. Every other size takes the pager
        // branch, including an empty list, which yields zero pages and no dots.
        if (list.size == 1) {
            AccessRequirementContent(
                accessRequirement = list.first(),
                depositLimitsContent = depositLimitsContent,
                verifyPhoneNumberContent = verifyPhoneNumberContent,
                sourceOfWealthContent = sourceOfWealthContent,
                acceptRadarMessageContent = acceptRadarMessageContent,
                onTrackRequirement = onTrackRequirement
            )
        } else {
            // The page count is supplied as a lambda reading list.size, so the pager follows the
            // current list length when the list changes.
            val pagerState = rememberPagerState { list.size }

            // The column's weight lets the pager fill the height, while the dot row is overlaid on
            // the outer Box rather than stacked in the column.
            Column(modifier = Modifier.fillMaxSize()) {
                // The 48dp bottom content padding keeps page content clear of the dots. Each dot
                // takes 20dp (16dp plus 2dp padding on each side) and sits 8dp from the bottom, so
                // the row reaches 28dp up, which fits inside 48dp.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f),
                    contentPadding = PaddingValues(bottom = 48.dp),
                    pageContent = { page ->
                        val requirement = list[page]
                        AccessRequirementContent(
                            accessRequirement = requirement,
                            depositLimitsContent = depositLimitsContent,
                            verifyPhoneNumberContent = verifyPhoneNumberContent,
                            sourceOfWealthContent = sourceOfWealthContent,
                            acceptRadarMessageContent = acceptRadarMessageContent,
                            onTrackRequirement = onTrackRequirement
                        )
                    }
                )
            }
            // Page indicator dots
            Row(
                Modifier
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // One dot per page, with the current page dark. For example, with 3 pages and
                // currentPage 1, dots 0 and 2 are light gray and dot 1 is dark gray. Reading
                // currentPage here recomposes the row as the user swipes.
                repeat(pagerState.pageCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) Color.DarkGray else Color.LightGray
                    // Padding comes before clip and background, so the 2dp gap stays transparent
                    // and only the 16dp circle is drawn.
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(16.dp)
                    )
                }
            }
        }
    }
}

/**
 * Public so the same type dispatch can be reused outside the pager. The caller supplies the UI for
 * each requirement type, and this function only selects one.
 */
@Composable
fun AccessRequirementContent(
    accessRequirement: AccessRequirement,
    depositLimitsContent: @Composable BoxScope.() -> Unit,
    verifyPhoneNumberContent: @Composable BoxScope.() -> Unit,
    sourceOfWealthContent: @Composable BoxScope.() -> Unit,
    acceptRadarMessageContent: @Composable BoxScope.(AccessRequirement.AcceptRadarMessage) -> Unit,
    onTrackRequirement: (AccessRequirement) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier is applied to this Box, which also becomes the BoxScope receiver the slots run
    // in.
    Box(modifier = modifier) {
        // The when is exhaustive over the four AccessRequirement subtypes handled. Each slot is
        // invoked with this Box as receiver, so slots can use BoxScope modifiers such as align.
        when (accessRequirement) {
            is AccessRequirement.AcceptRadarMessage ->
                acceptRadarMessageContent.invoke(this, accessRequirement)

            is AccessRequirement.SetDepositLimits -> depositLimitsContent.invoke(this)

            is AccessRequirement.SetSourceOfWealth -> sourceOfWealthContent.invoke(this)

            is AccessRequirement.VerifyPhoneNumber -> verifyPhoneNumberContent.invoke(this)
        }
    }
    // Reports the requirement each time a different one is shown
    LaunchedEffect(accessRequirement) {
        // Keyed on the requirement, the report runs when this content enters composition and again
        // whenever a different requirement is passed in. Leaving and re-entering composition, for
        // example paging away and back, reports it again.
        onTrackRequirement.invoke(accessRequirement)
    }
}

/**
 * Previews the single-requirement path, so no pager or dots are drawn.
 */
@Preview
@Composable
private fun PreviewAccessRequirementsScreen() {
    // The theme wrapper supplies the PafTheme colors the screen reads for its background.
    PafTheme {
        // The eventSink, pageIndex and isComplete values only satisfy the constructor; the screen
        // reads just the requirement list.
        AccessRequirementsScreen(
            uiState = AccessRequirementsUiState(
                accessRequirements = persistentListOf(
                    AccessRequirement.SetDepositLimits
                ),
                pageIndex = 0,
                isComplete = false,
                eventSink = {},
            ),
            onBack = {},
            onCompleteRequirement = {},
            onTrackRequirement = {}
        )
    }
}

/**
 * Previews the radar message branch, which renders RadarMessageRequirement for the given
 * messageId.
 */
@Preview
@Composable
private fun PreviewAccessRequirementsRadarMessageScreen() {
    // Empty subject and body are passed because the radar slot forwards only messageId to the
    // requirement view.
    PafTheme {
        // A one-element list again takes the non-pager path, showing the radar message at full
        // size.
        AccessRequirementsScreen(
            uiState = AccessRequirementsUiState(
                accessRequirements = persistentListOf(
                    AccessRequirement.AcceptRadarMessage(
                        messageId = MessageId("something asadf asdf  asd"),
                        subject = "",
                        body = "",
                    )
                ),
                pageIndex = 0,
                isComplete = false,
                eventSink = {},
            ),
            onBack = {},
            onCompleteRequirement = {},
            onTrackRequirement = {}
        )
    }
}
