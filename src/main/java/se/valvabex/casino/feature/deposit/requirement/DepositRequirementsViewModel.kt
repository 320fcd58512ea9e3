/*
 * Holds a queue of deposit requirements and shows them one at a time through a StateFlow of UI
 * state. loadRequirements copies the given list, logs one summary analytics event naming every
 * requirement, stores the copy as the queue and shows the first entry. Each requirementDone call
 * pops the next entry and logs its own event, until the queue runs dry and the state is marked
 * finished. Both entry points share the public requirements list, and calling requirementDone
 * before loadRequirements goes straight to the finished state.
 */
package se.valvabex.casino.feature.deposit.requirement

import androidx.lifecycle.ViewModel
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.data.transaction.model.requirements.DepositRequirement
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DepositRequirementsViewModel(
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts loading with no current requirement, so nothing is shown before loadRequirements is
     * called.
     */
    private val _depositRequirementUiState = MutableStateFlow(
        DepositRequirementUiState(
            currentRequirement = null,
            isLoading = true,
            isFinished = false,
        )
    )
    /**
     * Read-only view for the UI; all changes go through _depositRequirementUiState.
     */
    val depositRequirementUiState: StateFlow<DepositRequirementUiState> = _depositRequirementUiState.asStateFlow()

    /**
     * Pending queue, front first; the requirement on screen has already been removed from it.
     * Since it is public and mutable, outside edits change what comes next.
     */
    var requirements: MutableList<DepositRequirement> = ArrayList()

    private fun loadRequirement() {
        // Example: [SetDepositLimits, SourceOfFundsRequired] shows SetDepositLimits, then
        // SourceOfFundsRequired after one requirementDone(), then null with isFinished = true
        // after the next.
        if (requirements.isNotEmpty()) {
            // The removed head becomes current, so each requirement is shown exactly once, in list
            // order.
            val requirement = requirements.removeAt(0)
            // Logged before the state changes, once per shown requirement.
            trackRequirement(requirement)
            _depositRequirementUiState.update {
                // Showing any requirement ends loading; isFinished keeps its value.
                it.copy(currentRequirement = requirement, isLoading = false)
            }
        } else {
            // An empty queue clears the current requirement and marks completion. isLoading is not
            // changed here.
            _depositRequirementUiState.update {
                it.copy(currentRequirement = null, isFinished = true)
            }
        }
    }

    private fun trackRequirement(requirement: DepositRequirement) {
        analyticsTracker.logEvent(
            AnalyticsEvent(
                when (requirement) {
                    DepositRequirement.SourceOfFundsRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_FUNDS
                    DepositRequirement.SourceOfWealthRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_WEALTH
                    DepositRequirement.SetDepositLimits -> PafAnalyticsEvent.REQUIREMENT_DEPOSIT_LIMIT
                    DepositRequirement.DepositLimitReached -> PafAnalyticsEvent.BLOCK_DEPOSIT_LIMIT
                    DepositRequirement.SourceOfFundsBlock -> PafAnalyticsEvent.BLOCK_SOURCE_OF_FUNDS
                    DepositRequirement.SourceOfWealthBlock -> PafAnalyticsEvent.BLOCK_SOURCE_OF_WEALTH
                    DepositRequirement.AllCategoriesFrozen -> PafAnalyticsEvent.BLOCK_ALL_CATEGORIES_FROZEN
                    DepositRequirement.Unknown -> PafAnalyticsEvent.REQUIREMENT_UNKNOWN
                }
            )
        )
    }

    private fun trackRequirements(items: List<DepositRequirement>) {
        // Names are kept in input order, duplicates included.
        val finalEventNames = ArrayList<String>()
        items.forEach { requirement ->
            val requirementEventName = when (requirement) {
                DepositRequirement.SourceOfFundsRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_FUNDS.pafEventName
                DepositRequirement.SourceOfWealthRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_WEALTH.pafEventName
                DepositRequirement.SetDepositLimits -> PafAnalyticsEvent.REQUIREMENT_DEPOSIT_LIMIT.pafEventName
                DepositRequirement.DepositLimitReached -> PafAnalyticsEvent.BLOCK_DEPOSIT_LIMIT.pafEventName
                DepositRequirement.SourceOfFundsBlock -> PafAnalyticsEvent.BLOCK_SOURCE_OF_FUNDS.pafEventName
                DepositRequirement.SourceOfWealthBlock -> PafAnalyticsEvent.BLOCK_SOURCE_OF_WEALTH.pafEventName
                DepositRequirement.AllCategoriesFrozen -> PafAnalyticsEvent.BLOCK_ALL_CATEGORIES_FROZEN.pafEventName
                DepositRequirement.Unknown -> PafAnalyticsEvent.REQUIREMENT_UNKNOWN.pafEventName
            }
            finalEventNames.add(requirementEventName)
        }

        // One event for the whole list: for [SetDepositLimits, Unknown] the value is the two
        // pafEventName strings joined by a comma with no space. An empty list logs an empty value.
        analyticsTracker.logEvent(
            AnalyticsEvent(
                event = PafAnalyticsEvent.ACCESS_REQUIREMENTS,
                params = listOf(
                    AnalyticsParam(
                        key = PafAnalyticsParam.REQUIREMENTS,
                        value = finalEventNames.joinToString(",")
                    )
                )
            )
        )
    }

    fun loadRequirements(requirements: ImmutableList<DepositRequirement>) {
        // Copying keeps the caller's list untouched by later removals, and the logged list is
        // exactly the one queued.
        val localRequirements = requirements.toMutableList()
        // The summary event is always logged before the first requirement's own event.
        trackRequirements(localRequirements)
        this.requirements = localRequirements
        // Shows the first entry at once; an empty list goes straight to finished.
        loadRequirement()
    }

    fun requirementDone() {
        // Once the queue is empty, further calls keep the state finished with no requirement.
        loadRequirement()
    }
}
