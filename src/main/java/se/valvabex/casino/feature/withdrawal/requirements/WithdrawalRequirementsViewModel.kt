/*
 * Runs a step-by-step withdrawal requirements flow. loadRequirements logs the whole list once and
 * queues it, and each requirementDone call takes the next item off the front and publishes it
 * through the StateFlow. When the queue is empty, the state is marked finished. The requirements
 * queue is the only shared state, and each requirement shown is also logged as its own analytics
 * event. loadRequirements must run first, because calling requirementDone on an empty queue just
 * sets the finished state.
 */
package se.valvabex.casino.feature.withdrawal.requirements

import androidx.lifecycle.ViewModel

import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WithdrawalRequirementsViewModel(
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts as loading with no requirement; isLoading only flips to false once a requirement is
     * shown.
     */
    private val _withdrawalRequirementUiState =
        MutableStateFlow(WithdrawalRequirementUiState(currentRequirement = null, isLoading = true, isFinished = false))

    val withdrawalRequirementUiState: StateFlow<WithdrawalRequirementUiState> = _withdrawalRequirementUiState.asStateFlow()

    /**
     * Queue of requirements not yet shown, drained from index 0 so they appear in input order, one
     * per step.
     */
    var requirements: MutableList<WithdrawalRequirement> = mutableListOf()

    /**
     * Logs the full list before the queue is replaced and the first item is taken, so the access
     * event always names every requirement. With an empty list the state goes straight to finished
     * while isLoading stays true.
     */
    fun loadRequirements(requirements: ImmutableList<WithdrawalRequirement>) {
        // Copied into a mutable list because loadRequirement drains it with removeAt.
        val mutableRequirements = requirements.toMutableList()
        trackRequirements(mutableRequirements)
        this.requirements = mutableRequirements
        loadRequirement()
    }

    /**
     * Advances past the current requirement. For example, after loading [VerifyEmailRequirement,
     * SourceOfFundsRequired], the first call shows SourceOfFundsRequired and the second sets
     * isFinished.
     */
    fun requirementDone() {
        loadRequirement()
    }

    // Shows the next pending requirement, or marks the flow as done when none remain.
    private fun loadRequirement() {
        if (requirements.isNotEmpty()) {
            val requirement = requirements.removeAt(0)
            trackRequirement(requirement)
            _withdrawalRequirementUiState.update { withdrawalRequirementUiState ->
                withdrawalRequirementUiState.copy(
                    currentRequirement = requirement,
                    isLoading = false
                )
            }
        } else {
            // isLoading is left unchanged here, so it stays true if no requirement was ever shown.
            _withdrawalRequirementUiState.update { withdrawalRequirementUiState ->
                withdrawalRequirementUiState.copy(
                    currentRequirement = null,
                    isFinished = true
                )
            }
        }
    }

    /**
     * The when has no else branch, so any new WithdrawalRequirement case needs a branch here and
     * in trackRequirements.
     */
    private fun trackRequirement(requirement: WithdrawalRequirement) {
        analyticsTracker.logEvent(
            event = AnalyticsEvent(
                when (requirement) {
                    WithdrawalRequirement.SourceOfFundsBlock -> PafAnalyticsEvent.BLOCK_SOURCE_OF_FUNDS
                    WithdrawalRequirement.SourceOfFundsRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_FUNDS
                    WithdrawalRequirement.SourceOfWealthRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_WEALTH
                    WithdrawalRequirement.Unknown -> PafAnalyticsEvent.REQUIREMENT_UNKNOWN
                    WithdrawalRequirement.VerifyEmailRequirement -> PafAnalyticsEvent.REQUIREMENT_VERIFY_EMAIL
                }
            )
        )
    }

    /**
     * Sends one ACCESS_REQUIREMENTS event whose REQUIREMENTS param is each requirement's
     * pafEventName joined by commas in list order; an empty list gives an empty string.
     */
    private fun trackRequirements(withdrawalRequirements: List<WithdrawalRequirement>) {
        analyticsTracker.logEvent(
            event = AnalyticsEvent(
                event = PafAnalyticsEvent.ACCESS_REQUIREMENTS,
                params = listOf(
                    AnalyticsParam(
                        PafAnalyticsParam.REQUIREMENTS,
                        withdrawalRequirements.map { requirement ->
                            when (requirement) {
                                WithdrawalRequirement.SourceOfFundsBlock -> PafAnalyticsEvent.BLOCK_SOURCE_OF_FUNDS.pafEventName
                                WithdrawalRequirement.SourceOfFundsRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_FUNDS.pafEventName
                                WithdrawalRequirement.SourceOfWealthRequired -> PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_WEALTH.pafEventName
                                WithdrawalRequirement.Unknown -> PafAnalyticsEvent.REQUIREMENT_UNKNOWN.pafEventName
                                WithdrawalRequirement.VerifyEmailRequirement -> PafAnalyticsEvent.REQUIREMENT_VERIFY_EMAIL.pafEventName
                            }
                        }.joinToString(",")
                    )
                )
            )
        )
    }
}
