/*
 * Renders the terms and conditions screen from a TermsConditionsUiState, inside a scaffold with a
 * fixed title and a back button that calls onBack. The body cross-fades between a shimmering
 * skeleton, an error view and the loaded documents, depending on which interactor state uiState
 * carries. When loading succeeds, a tag group lists uiState.selectableTags, and SelectedContent
 * shows the document for uiState.selectedTag. Tapping a tag does not change the selection locally:
 * it only sends a SelectTag event to uiState.eventSink, so the highlight and the document change
 * only when the caller supplies a new state. The previews build fixed states for loading, error
 * and two selected tags.
 */
package com.valvabex.feature.agreements

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.agreements.model.DataControllers
import com.valvabex.data.agreements.model.PrivacyPolicy
import com.valvabex.data.agreements.model.TermsConditions
import com.valvabex.data.agreements.model.TrackingPolicy
import com.valvabex.domain.agreements.TermsConditionsInteractorState
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.list.PafSelectableTagGroup
import com.valvabex.ui.components.loader.PlaceholderHighlight
import com.valvabex.ui.components.loader.placeholder
import com.valvabex.ui.components.loader.shimmer
import com.valvabex.ui.components.rememberLoadingPlaceholderScale
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.toImmutableList

/**
 * Shown for the Error state; the box fills the whole body so the error view sits in its centre.
 */
@Composable
private fun ErrorContent() {
    Box(
        modifier =
            Modifier
                .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        PafErrorView()
    }
}

/**
 * Skeleton shown while the interactor state is Loading: a short title bar and a body block, both
 * drawn as shimmer placeholders at the top start of the padded area.
 */
@Composable
private fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    // One scale state is read by both placeholders, so the title bar and the block always scale by
    // the same factor.
    val regulatoryNumbersSize = rememberLoadingPlaceholderScale()
    Column(
        modifier =
            modifier
                .padding(PafTheme.spacing.xl)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The text is empty, so what shows is the shimmer placeholder: 40% of the width, in the
        // navigationTitle style the real document title would use.
        PafText(
            text = "".pafTextOf(),
            modifier =
                Modifier
                    .fillMaxWidth(fraction = .4f)
                    .scale(regulatoryNumbersSize.value)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
            style = PafTheme.typography.navigationTitle,
        )
        Spacer(Modifier.height(PafTheme.spacing.small))
        // A 72dp shimmer block under the title stands in for the body text.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .scale(regulatoryNumbersSize.value)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer(),
                    ),
        )
        // Extra empty space below the skeleton; the column already fills the whole size, so this
        // spacer changes nothing unless that space runs out.
        Spacer(Modifier.height(200.dp))
    }
}

/**
 * Picks the document that matches the tag from a Success state and cross-fades when the tag
 * changes; the when covers every tag, so each tag has a branch.
 */
@Composable
fun SelectedContent(
    termsConditions: TermsConditionsInteractorState.Success,
    selectedTag: TermsConditionsTag,
    modifier: Modifier = Modifier,
) {
    // The outgoing document fades out over 90 ms, and the incoming one waits 90 ms and then fades
    // in over 220 ms, so the two fades follow each other without overlapping and a switch takes
    // about 310 ms.
    AnimatedContent(
        targetState = selectedTag,
        modifier = modifier,
        transitionSpec = {
            fadeIn(
                animationSpec = tween(durationMillis = 220, delayMillis = 90),
            ) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 90))
        },
        label = "tag content",
    ) { tag ->
        when (tag) {
            // Each branch remembers its own scroll state inside its animated slot, so the scroll
            // position belongs to that tag's content and is not shared with the other documents.
            TermsConditionsTag.USER_TERMS -> {
                UserAgreementContent(
                    agreement = termsConditions.termsConditions,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                )
            }

            TermsConditionsTag.PRIVACY_POLICY -> {
                PrivacyPolicyContent(
                    privacyPolicy = termsConditions.privacyPolicy,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                )
            }

            TermsConditionsTag.DATA_CONTROLLERS -> {
                DataControllersContent(
                    dataControllers = termsConditions.dataControllers,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                )
            }

            TermsConditionsTag.TRACKING_POLICY -> {
                TrackingPolicyContent(
                    trackingPolicy = termsConditions.trackingPolicy,
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                )
            }
        }
    }
}

/**
 * Stateless screen: all data and the tag selection come from uiState, and user actions leave
 * through onBack or uiState.eventSink.
 */
@Composable
fun TermsConditionsScreen(
    uiState: TermsConditionsUiState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = { PafText("Terms & Conditions".pafTextOf()) },
                navigationIcon = {
                    PafBackButton(onClick = { onBack() })
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // The target is the interactor state itself, so going from Loading to Success or Error
        // animates with AnimatedContent's default transition, and each branch is chosen by the
        // state's type.
        AnimatedContent(
            targetState = uiState.termsConditions,
            modifier = Modifier.fillMaxSize(),
            label = "agreement content",
        ) { termsConditions ->
            when (termsConditions) {
                is TermsConditionsInteractorState.Loading -> LoadingContent()
                is TermsConditionsInteractorState.Success -> {
                    // The tag is read from the current uiState rather than from the animated
                    // state, so it follows the newest selection even while the body is still
                    // animating.
                    val selectedTag = uiState.selectedTag
                    Column(
                        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // onTagSelected only forwards the tag to eventSink, so whoever owns the
                        // state must set selectedTag; if it does not, the highlight and the
                        // document stay unchanged.
                        PafSelectableTagGroup(
                            tags = uiState.selectableTags.toImmutableList(),
                            selectedTag = selectedTag,
                            onTagSelected = { uiState.eventSink(TermsConditionsUiEvent.SelectTag(it)) },
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(PafTheme.spacing.xl),
                            content = { PafText(it.label) },
                        )
                        // The horizontal xl padding matches the tag group's xl content padding, so
                        // the document text lines up with the first tag.
                        SelectedContent(
                            termsConditions,
                            uiState.selectedTag,
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = PafTheme.spacing.xl),
                        )
                    }
                }

                is TermsConditionsInteractorState.Error -> ErrorContent()
            }
        }
    }
}

/**
 * Preview of the skeleton, with the interactor state fixed at Loading.
 */
@Preview(
    name = "User agreement loading",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun UserAgreementLoadingPreview() {
    PafTheme {
        // Built without selectedTag, because the Loading branch never reads the selection.
        val uiState =
            TermsConditionsUiState(
                termsConditions = TermsConditionsInteractorState.Loading,
                eventSink = {},
            )
        TermsConditionsScreen(
            uiState = uiState,
            onBack = {},
        )
    }
}

/**
 * Preview of the centred error view.
 */
@Preview(
    name = "User agreement error",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun UserAgreementErrorPreview() {
    PafTheme {
        // The Error state also never reaches the tag group, so again no tag is given.
        val uiState =
            TermsConditionsUiState(
                termsConditions = TermsConditionsInteractorState.Error,
                eventSink = {},
            )
        TermsConditionsScreen(
            uiState = uiState,
            onBack = {},
        )
    }
}

/**
 * Preview of the loaded screen with the first document selected.
 */
@Preview(
    name = "User agreement success",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun UserAgreementSuccessPreview() {
    PafTheme {
        // Each section has a short sample text; the previews show which tag is selected.
        val successState =
            TermsConditionsInteractorState.Success(
                termsConditions =
                    TermsConditions("1.0", PafMarkdown("# Terms"), "2024-01-01"),
                privacyPolicy = PrivacyPolicy(PafMarkdown("# Privacy"), "1.0", "2024-01-01"),
                dataControllers = DataControllers(PafMarkdown("# Data controllers")),
                trackingPolicy = TrackingPolicy(PafMarkdown("# Tracking")),
            )
        // USER_TERMS picks the UserAgreementContent branch, so the sample terms text is shown.
        val uiState =
            TermsConditionsUiState(
                termsConditions = successState,
                selectedTag = TermsConditionsTag.USER_TERMS,
                eventSink = {},
            )
        TermsConditionsScreen(
            uiState = uiState,
            onBack = {},
        )
    }
}

/**
 * Same data as the success preview; only the selected tag differs, to show the tracking policy
 * branch.
 */
@Preview(
    name = "User agreement tracking policy success",
    showBackground = true,
    showSystemUi = true,
)
@Composable
private fun UserAgreementSuccessTrackingPolicyPreview() {
    PafTheme {
        // Repeats the sample success data so this preview does not depend on the other one.
        val successState =
            TermsConditionsInteractorState.Success(
                termsConditions =
                    TermsConditions("1.0", PafMarkdown("# Terms"), "2024-01-01"),
                privacyPolicy = PrivacyPolicy(PafMarkdown("# Privacy"), "1.0", "2024-01-01"),
                dataControllers = DataControllers(PafMarkdown("# Data controllers")),
                trackingPolicy = TrackingPolicy(PafMarkdown("# Tracking")),
            )
        // TRACKING_POLICY picks the last branch of SelectedContent, so this preview shows the
        // tracking policy document.
        val uiState =
            TermsConditionsUiState(
                termsConditions = successState,
                selectedTag = TermsConditionsTag.TRACKING_POLICY,
                eventSink = {},
            )
        TermsConditionsScreen(
            uiState = uiState,
            onBack = {},
        )
    }
}
