/*
 * Runs a deposit screen as a sequence of steps held in one state flow, and reports each step
 * change as an analytics event. The first step comes from the repository's deposit requirements:
 * any requirements show first, otherwise amount selection. User actions then move to the payment
 * method, amount or provider screens, and each forward move records the step it left as a
 * one-level back target. Every step change also updates a separate analytics bundle, which a
 * background collector turns into a tracked event.
 */
package se.valvabex.casino.feature.deposit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.DepositRepository
import com.valvabex.data.transaction.model.request.deposit.DepositRequestBody
import com.valvabex.data.transaction.model.requirements.DepositRequirement
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.account.DepositAccountUi
import java.math.BigDecimal

class DepositViewModel(
    private val depositRepository: DepositRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val pafCoroutineContexts: PafCoroutineContexts
) : ViewModel() {
    /**
     * The screen starts as Pending until checkRequirements finishes or fails.
     */
    private val _depositUiState = MutableStateFlow(DepositUiState(DepositStep.Pending))
    val depositUiState: StateFlow<DepositUiState> = _depositUiState.asStateFlow()

    /**
     * Holds only one level of back history. It is set by forward navigation and cleared by the
     * initial steps, by accountSelected and by onNavigateUp.
     */
    private var previousStep: DepositStep? = null
    /**
     * Kept so that cancelTracking can stop the analytics collector.
     */
    private var trackingJob: Job? = null

    /**
     * Starts at INIT, which the collector ignores, so no event is logged before the first real
     * step.
     */
    private val analyticsFlow =
        MutableStateFlow(DepositAnalyticsBundle(flowStep = DepositAnalyticsBundle.FlowStep.INIT))

    init {
        checkRequirements()
        setupDepositTracking()
    }

    /**
     * The previousStep assignment sits inside update, and update may run its lambda again under
     * contention. Repeating this assignment does no harm.
     */
    private fun initialDepositRequirement(requirements: List<DepositRequirement>) {
        _depositUiState.update {
            previousStep = null
            it.copy(DepositStep.FulfillRequirements(requirements.toImmutableList()))
        }
        analyticsFlow.update {
            it.copy(flowStep = DepositAnalyticsBundle.FlowStep.DEPOSIT_REQUIREMENT)
        }
    }

    private fun initialSelectAmount() {
        _depositUiState.update {
            previousStep = null
            it.copy(DepositStep.AmountSelection(DepositAccountSelection.None))
        }
        analyticsFlow.update {
            it.copy(flowStep = DepositAnalyticsBundle.FlowStep.SELECT_AMOUNT)
        }
    }

    /**
     * Events come only from the changes that analyticsFlow emits. As a StateFlow it skips a value
     * equal to the current one, so two calls to accountSelected in a row log SELECT_AMOUNT once.
     */
    private fun setupDepositTracking() {
        trackingJob = viewModelScope.launch(pafCoroutineContexts.io) {
            // collectLatest cancels an unfinished logEvent call when a newer bundle arrives.
            analyticsFlow.collectLatest { bundle ->
                if (bundle.flowStep == DepositAnalyticsBundle.FlowStep.INIT)
                    return@collectLatest

                // DEPOSIT_METHOD is added only once a provider has been set. Because later copies
                // keep the provider, every step after the first provider screen carries it.
                val params = buildList {
                    bundle.provider?.let {
                        add(
                            AnalyticsParam(
                                PafAnalyticsParam.DEPOSIT_METHOD,
                                it
                            )
                        )
                    }
                    add(
                        AnalyticsParam(
                            PafAnalyticsParam.DEPOSIT_STEP_NAME,
                            bundle.flowStep.name.lowercase()
                        )
                    )
                    add(
                        AnalyticsParam(
                            PafAnalyticsParam.DEPOSIT_STEP_INDEX,
                            bundle.flowStep.step
                        )
                    )
                }
                analyticsTracker.logEvent(AnalyticsEvent(PafAnalyticsEvent.DEPOSIT_FLOW, params))
            }
        }
    }

    // Returns null for placeholder account ids.
    private fun stripIdIfPlaceHolder(id: AccountId?): AccountId? {
        // A null id turns into the text "null", which lacks the prefix, so null is returned either
        // way. Only ids whose string form starts with PLACEHOLDER are dropped.
        return if ((id?.toString() ?: "null").startsWith("PLACEHOLDER"))
            null
        else
            id
    }

    /**
     * Analytics is set to SELECT_AMOUNT again here. The provider from an earlier provider step is
     * kept.
     */
    fun accountSelected(account: DepositAccountSelection) {
        _depositUiState.update {
            previousStep = null
            it.copy(DepositStep.AmountSelection(account))
        }
        analyticsFlow.update {
            it.copy(flowStep = DepositAnalyticsBundle.FlowStep.SELECT_AMOUNT)
        }
    }

    /**
     * Only the analytics collector is stopped. The state flow keeps updating.
     */
    internal fun cancelTracking() {
        trackingJob?.cancel()
        trackingJob = null
    }

    /**
     * This runs from init and can also be called again from outside. Each call starts a new
     * request and overwrites the current step when it finishes.
     */
    fun checkRequirements() {
        // A failure in the repository call is not shown to the user. It falls back to amount
        // selection with no account chosen.
        val handler = CoroutineExceptionHandler { _, _ ->
            initialSelectAmount()
        }

        viewModelScope.launch(handler) {
            val requirements = depositRepository.getDepositRequirements()
            if (requirements.isNotEmpty()) {
                initialDepositRequirement(requirements)
            } else {
                initialSelectAmount()
            }
        }
    }

    /**
     * True only right after a forward move and before onNavigateUp or any reset.
     */
    fun hasPreviousStep(): Boolean = previousStep != null

    fun navigateToProviderFlow(
        selectedAccount: DepositAccountUi,
        amount: BigDecimal,
        walletBalance: BigDecimal
    ) {
        // previousStep is read from the state seen inside update, so going back returns to the
        // screen that was actually showing.
        _depositUiState.update { depositUIState ->
            previousStep = depositUIState.step
            depositUIState.copy(
                DepositStep.ProviderFlowFrame(
                    body = DepositRequestBody(
                        amount = amount,
                        gateway = selectedAccount.gateway,
                        provider = selectedAccount.provider,
                        accountId = stripIdIfPlaceHolder(selectedAccount.id),
                        phoneNumber = selectedAccount.phoneNumber
                    ),
                    walletBalance = walletBalance
                )
            )
        }
        analyticsFlow.update {
            it.copy(
                flowStep = DepositAnalyticsBundle.FlowStep.EXECUTING_TRANSACTION,
                provider = selectedAccount.provider.name.lowercase()
            )
        }
    }

    fun navigateToSelectMethod() {
        _depositUiState.update { depositUIState ->
            previousStep = depositUIState.step
            depositUIState.copy(DepositStep.PaymentMethodSelection)
        }
        analyticsFlow.update {
            it.copy(flowStep = DepositAnalyticsBundle.FlowStep.SELECT_METHOD)
        }
    }

    /**
     * Going back restores the saved step without touching analytics, so the bundle still shows the
     * later step. A second back with nothing saved resets to amount selection.
     */
    fun onNavigateUp() {
        val prevStep = previousStep
        if (prevStep != null) {
            _depositUiState.update {
                previousStep = null
                it.copy(prevStep)
            }
        } else {
            initialSelectAmount()
        }
    }

    /**
     * This builds the same request as navigateToProviderFlow, except the phone number comes from
     * the caller and not from the account.
     */
    fun swishPayment(
        account: DepositAccountUi,
        swishAmount: BigDecimal,
        walletBalance: BigDecimal,
        phoneNumber: String
    ) {
        _depositUiState.update { depositUIState ->
            previousStep = depositUIState.step
            depositUIState.copy(
                DepositStep.ProviderFlowFrame(
                    body = DepositRequestBody(
                        amount = swishAmount,
                        gateway = account.gateway,
                        provider = account.provider,
                        accountId = stripIdIfPlaceHolder(account.id),
                        phoneNumber = phoneNumber
                    ),
                    walletBalance = walletBalance
                )
            )
        }
        analyticsFlow.update {
            it.copy(
                flowStep = DepositAnalyticsBundle.FlowStep.EXECUTING_TRANSACTION,
                provider = account.provider.name.lowercase()
            )
        }
    }
}
