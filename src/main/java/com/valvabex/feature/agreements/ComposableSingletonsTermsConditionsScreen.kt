/*
 * Holds reusable composable lambdas for the terms-and-conditions screen: a centred title, a label
 * for each TermsConditionsTag, and four sample renderings covering Loading, Error and Success with
 * either the user-terms or the tracking-policy tab selected. The samples build
 * TermsConditionsUiState directly and pass no-op lambdas for onTabSelected and onBack, so none of
 * them reacts to tab taps or back presses.
 */
package com.valvabex.feature.agreements

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.agreements.model.DataControllers
import com.valvabex.data.agreements.model.PrivacyPolicy
import com.valvabex.data.agreements.model.TermsConditions
import com.valvabex.data.agreements.model.TrackingPolicy
import com.valvabex.domain.agreements.TermsConditionsInteractorState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

internal object ComposableSingletonsTermsConditionsScreen {


  /**
   * Title content, centred within whatever width the slot gives it.
   */
  @JvmField
  val lambda1: @Composable () -> Unit =
    { PafText(pafTextOf(R.string.accept_terms_page_title),
      textAlign = TextAlign.Center) }


  /**
   * Shows a given tag's label; the caller decides which tags are rendered and in what order.
   */
  @JvmField
  val lambda2: @Composable (TermsConditionsTag) -> Unit =
    { tag -> PafText(tag.label) }


  /**
   * Loading sample with an empty tag set and empty content. Only its interactor state and content
   * text differ from the Error sample below.
   */
  @JvmField
  val lambda3: @Composable () -> Unit =
    {
      TermsConditionsScreen(
        uiState = TermsConditionsUiState(
          currentTabContent = emptyPafText(),
          tags = persistentSetOf(),
          currentTab = TermsConditionsTag.USER_TERMS,
          interactorState = TermsConditionsInteractorState.Loading,
          onTabSelected = {}
        ),
        onBack = {}
      )
    }


  /**
   * Error sample: the content holds a literal error string and the tag set stays empty, so no tabs
   * are passed in.
   */
  @JvmField
  val lambda4: @Composable () -> Unit =
    {
      TermsConditionsScreen(
        uiState = TermsConditionsUiState(
          currentTabContent = pafTextOf("error text"),
          tags = persistentSetOf(),
          currentTab = TermsConditionsTag.USER_TERMS,
          interactorState = TermsConditionsInteractorState.Error,
          onTabSelected = {}
        ),
        onBack = {}
      )
    }


  /**
   * Success sample that fills the tag set from every entry in TermsConditionsTag and selects
   * USER_TERMS. currentTabContent stays empty even though the payload carries terms text, so what
   * the selected tab shows depends on how the screen reads these fields. The trailing positional
   * nulls fill each model's last constructor parameter.
   */
  @JvmField
  val lambda5: @Composable () -> Unit =
    {
      TermsConditionsScreen(
        uiState = TermsConditionsUiState(
          currentTabContent = emptyPafText(),
          tags = TermsConditionsTag.entries.toImmutableSet(),
          currentTab = TermsConditionsTag.USER_TERMS,
          interactorState = TermsConditionsInteractorState.Success(
            termsConditions = TermsConditions(
              version = "1.0.0",
              terms = PafMarkdown("terms"),
              lastUpdatedDate = "2024-03-18",
              null
            ),
            privacyPolicy = PrivacyPolicy(
              policy = PafMarkdown("privacy"),
              version = "1.0.0",
              lastUpdatedDate = "2024-03-18",
              null
            ),
            trackingPolicy = TrackingPolicy(
              policy = PafMarkdown("tracking"),
              null
            ),
            dataControllers = DataControllers(
              controllers = PafMarkdown("data controllers"),
              null
            )
          ),
          onTabSelected = {}
        ),
        onBack = {}
      )
    }


  /**
   * Same Success payload as the previous sample. Only currentTab differs (TRACKING_POLICY), so the
   * pair shows how the same data renders under a different selected tab.
   */
  @JvmField
  val lambda6: @Composable () -> Unit =
    {
      TermsConditionsScreen(
        uiState = TermsConditionsUiState(
          currentTabContent = emptyPafText(),
          tags = TermsConditionsTag.entries.toImmutableSet(),
          currentTab = TermsConditionsTag.TRACKING_POLICY,
          interactorState = TermsConditionsInteractorState.Success(
            termsConditions = TermsConditions(
              version = "1.0.0",
              terms = PafMarkdown("terms"),
              lastUpdatedDate = "2024-03-18",
              null
            ),
            privacyPolicy = PrivacyPolicy(
              policy = PafMarkdown("privacy"),
              version = "1.0.0",
              lastUpdatedDate = "2024-03-18",
              null
            ),
            trackingPolicy = TrackingPolicy(
              policy = PafMarkdown("tracking"),
              null
            ),
            dataControllers = DataControllers(
              controllers = PafMarkdown("data controllers"),
              null
            )
          ),
          onTabSelected = {}
        ),
        onBack = {}
      )
    }
}
