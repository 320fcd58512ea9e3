/*
 * Holds the profile screen's state in one StateFlow and changes it only through its own methods.
 * fetchProfile calls the footer, wallet, customer support login, inbox and identification sources
 * one after another, then publishes either a Success phase or Error. The UI sends events back
 * through the eventSink stored in the state, and handleEvent routes them. updateWalletBalance only
 * patches a state that has already reached Success, and logout closes the dialog once the
 * repository logout returns.
 */
package se.valvabex.casino.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvabex.core.customersupport.CustomerSupportManager
import com.valvabex.core.featureconfig.FeatureTypeFlag
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper
import com.valvabex.data.cms.CmsRepository
import com.valvabex.data.identification.IdentificationRepository
import com.valvabex.data.identification.model.status.IdentificationStatus
import com.valvabex.data.inbox.InboxRepository
import com.valvabex.data.inbox.model.InboxStatus
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.wallet.WalletRepository
import com.valvabex.data.wallet.model.WalletStatus

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.valvabex.casino.feature.profile.model.Wallet

class ProfileViewModel(
    private val cmsRepository: CmsRepository,
    private val walletRepository: WalletRepository,
    private val inboxRepository: InboxRepository,
    private val loginRepository: LoginRepository,
    private val featureTypeHelper: FeatureTypeHelper,
    private val customerSupportManager: CustomerSupportManager,
    private val identificationRepository: IdentificationRepository
) : ViewModel() {

    /**
     * Starts in Loading with the dialog hidden and support disabled; eventSink is bound to
     * handleEvent so the UI can send events back through the state it observes.
     */
    private val _uiState = MutableStateFlow(
        ProfileUiState(
            phase = ProfileUiPhase.Loading,
            promptLogoutDialog = false,
            customerSupportEnabled = false,
            eventSink = ::handleEvent
        )
    )
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    internal fun handleEvent(event: ProfileUiEvent) {
        when (event) {
            ProfileUiEvent.ShowLogoutDialog -> showLogoutDialog()
            ProfileUiEvent.DismissLogoutDialog -> dismissLogoutDialog()
            ProfileUiEvent.Logout -> logout()
            // Retry reruns the full fetch, and the current phase, such as Error, stays visible
            // until the new result arrives because fetchProfile never sets Loading.
            ProfileUiEvent.Retry -> fetchProfile()
        }
    }

    private fun showLogoutDialog() {
        _uiState.update { it.copy(promptLogoutDialog = true) }
    }

    private fun dismissLogoutDialog() {
        _uiState.update { it.copy(promptLogoutDialog = false) }
    }

    fun fetchProfile() {
        viewModelScope.launch {
            try {
                // These suspend calls run in sequence, so an exception from any of them skips the
                // rest and ends in the catch block with phase Error.
                val cms = cmsRepository.footer()
                val wallet = getWallet()
                val isCustomerSupportLoggedIn = customerSupportManager.login()
                val inboxUnreadMessages = retrieveInboxUnreadMessageCount()
                val actions = when (
                    val status = identificationRepository.getStatus()
                ) {
                    // A failed identification lookup does not fail the screen; the Success phase
                    // just carries null actions.
                    IdentificationStatus.Error -> null
                    is IdentificationStatus.Success -> status.actions
                }

                // Only a missing wallet turns the fetch into Error; an inbox error has already
                // become 0 unread messages.
                if (wallet != null) {
                    _uiState.update {
                        // copy keeps promptLogoutDialog, and support is enabled only when the
                        // feature flag is active and the support login returned true.
                        it.copy(
                            phase = ProfileUiPhase.Success(wallet.balance, cms, inboxUnreadMessages, actions),
                            customerSupportEnabled = featureTypeHelper.isFeatureActive(FeatureTypeFlag.FeatureZendeskCustomerSupport) &&
                                    isCustomerSupportLoggedIn
                        )
                    }
                } else {
                    _uiState.update { it.copy(phase = ProfileUiPhase.Error) }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(phase = ProfileUiPhase.Error) }
            }
        }
    }

    fun showCustomerSupport(): Boolean = customerSupportManager.showCustomerSupport()

    fun updateWalletBalance() {
        viewModelScope.launch(
            // Failures while refreshing the balance are ignored
            CoroutineExceptionHandler { _, _ -> }
        ) {
            getWallet()?.let { wallet ->
                _uiState.update {
                    // return@launch leaves the coroutine from inside the update lambda without
                    // writing, so in Loading or Error the balance refresh is dropped.
                    val successState = it.phase as? ProfileUiPhase.Success ?: return@launch
                    it.copy(phase = successState.copy(balance = wallet.balance))
                }
            }
        }
    }

    /**
     * WalletStatus.Unknown maps to null, which fetchProfile treats as Error and
     * updateWalletBalance treats as nothing to update.
     */
    private suspend fun getWallet(): Wallet? =
        when (val wallet = walletRepository.getWallet()) {
            is WalletStatus.Success -> Wallet(
                balance = wallet.balance,
                cash = wallet.cash,
                bonus = wallet.bonus,
                turnover = wallet.turnover
            )

            WalletStatus.Unknown -> null
        }

    /**
     * An inbox Error is reported as 0 unread messages.
     */
    private suspend fun retrieveInboxUnreadMessageCount(): Int {
        val unreadMessages = when (val inboxStatus = inboxRepository.getStatus()) {
            is InboxStatus.Success -> inboxStatus.unreadMessages

            is InboxStatus.Error -> 0
        }
        return unreadMessages
    }

    private fun logout() {
        viewModelScope.launch {
            loginRepository.logout()
            // The dialog closes only after logout returns without throwing; if it throws, this
            // line is skipped.
            dismissLogoutDialog()
        }
    }
}
