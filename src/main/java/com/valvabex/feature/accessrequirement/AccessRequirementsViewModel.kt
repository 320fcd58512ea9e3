/*
 * Keeps the list of outstanding access requirements in a state flow and removes one each time the
 * screen reports it skipped. The screen sends events through the eventSink stored in the state,
 * which routes them to completedRequirement. That call updates the in-memory list at once and also
 * launches a coroutine that rewrites the stored session's requirements without the removed one.
 * trackRequirement separately maps each requirement kind to an analytics event. Instances come
 * from the Factory, which supplies the starting requirements.
 */
package com.valvabex.feature.accessrequirement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.session.SessionStorage
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccessRequirementsViewModel (
    private val analyticsTracker: AnalyticsTracker,
    private val sessionStorage: SessionStorage,
    initialAccessRequirements: AccessRequirements
) : ViewModel() {
    /**
     * Starts on the first page. An empty starting list makes the state complete before any event
     * arrives.
     */
    private val _uiState: MutableStateFlow<AccessRequirementsUiState> = MutableStateFlow(
        AccessRequirementsUiState(
            accessRequirements = initialAccessRequirements.requirements.toImmutableList(),
            pageIndex = 0,
            isComplete = initialAccessRequirements.requirements.isEmpty(),
            eventSink = { event ->
                when (event) {
                    is AccessRequirementsUiEvent.SkipRequirement -> completedRequirement(event.requirement)
                }
            }
        )
    )

    val uiState: StateFlow<AccessRequirementsUiState>
        get() = _uiState.asStateFlow()

    /**
     * Removal matches by equality, so every equal entry is dropped. A requirement not in the list
     * leaves the UI list unchanged but still triggers a storage write.
     */
    fun completedRequirement(requirement: AccessRequirement) {
        viewModelScope.launch {
            // Storage is filtered from the stored session's list, not from uiState, so the two can
            // differ. A missing session saves an empty list.
            val session = sessionStorage.getPlayerSession().firstOrNull()
            val requirements = session?.accessRequirements?.requirements.orEmpty()
            sessionStorage.saveAccessRequirements(AccessRequirements(requirements.filterNot { it == requirement }))
        }
        // Runs straight away, without waiting for the launched save to finish.
        _uiState.update { currentState ->
            val newRequirements = currentState.accessRequirements
                .filterNot { it == requirement }
                .toImmutableList()

            // The removed requirement's place goes to the next one, so pageIndex stays, moving back
            // only when the last page was removed. With 3 requirements, skipping the last at
            // pageIndex 2 leaves 2 and moves pageIndex to 1. Removing the only one keeps pageIndex.
            val newPageIndex =  if (newRequirements.isNotEmpty()) {
                currentState.pageIndex.coerceAtMost(newRequirements.lastIndex)
            } else {
                currentState.pageIndex
            }

            currentState.copy(
                accessRequirements = newRequirements,
                isComplete = newRequirements.isEmpty(),
                pageIndex = newPageIndex
            )
        }
    }

    /**
     * The when has no else branch, so each new requirement kind needs its own analytics mapping
     * here. The radar message is matched by type and the others as single objects.
     */
    fun trackRequirement(accessRequirement: AccessRequirement) {
        val analyticsEvent = when (accessRequirement) {
            is AccessRequirement.AcceptRadarMessage -> PafAnalyticsEvent.REQUIREMENT_RADAR_MESSAGE
            AccessRequirement.SetDepositLimits -> PafAnalyticsEvent.REQUIREMENT_DEPOSIT_LIMIT
            AccessRequirement.SetSourceOfWealth -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_WEALTH
            AccessRequirement.VerifyPhoneNumber -> PafAnalyticsEvent.REQUIREMENT_VERIFY_PHONE_NUMBER
        }
        analyticsTracker.logEvent(AnalyticsEvent(analyticsEvent))
    }

    /**
     * Builds a view model whose first state holds the given requirements.
     */
    interface Factory {
        fun create(accessRequirements: AccessRequirements): AccessRequirementsViewModel
    }
}
