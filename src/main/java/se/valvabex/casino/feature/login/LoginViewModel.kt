/*
 * Drives the login screen by publishing one LoginUiState that merges the CMS footer and splash
 * screen, the stored login-method setting and the app-update state. A second collector joins
 * access-requirement progress with the authentication state and sets loginComplete once both allow
 * it. The screen marks a method as launching with launchLoginMethod, reports success through
 * onLoginComplete, and then either finishes with completeAccessRequirements or backs out with
 * cancelAccessRequirements. Writes to settings return through the settings flow instead of
 * changing the state directly.
 */
package se.valvabex.casino.feature.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.analytics.AnalyticsEvent
import com.valvabex.core.analytics.AnalyticsParam
import com.valvabex.core.analytics.AnalyticsTracker
import com.valvabex.core.analytics.PafAnalyticsEvent
import com.valvabex.core.analytics.PafAnalyticsParam
import com.valvabex.core.analytics.PafAnalyticsParamValue
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.cms.CmsRepository
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen
import com.valvabex.data.login.LoginRepository
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.feature.login.LaunchLoginMethod
import com.valvabex.feature.login.LoginMethod
import com.valvabex.feature.login.bankid.toLoginMethod
import com.valvabex.feature.login.bankid.toLoginMethodSetting
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    internal val settingsStorage: PafSettingsStorage,
    private val cmsRepository: CmsRepository,
    private val loginRepository: LoginRepository,
    private val savedStateHandle: SavedStateHandle,
    internal val appUpdateInteractor: AppUpdateInteractor,
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {
    companion object {
        /**
         * SavedStateHandle key; when it holds true, getLoginMethods offers only the two BankId
         * methods.
         */
        const val SAVED_STATE_HANDLE_CREATE_ACCOUNT = "createAccount"
    }

    /**
     * Starts with an empty footer, no selectable methods and idle app-update and launch states;
     * the first combined emission in initializeLogin fills these in and sets isLoading to false.
     */
    private val _uiState = MutableStateFlow(
        LoginUiState(
            true,
            null,
            CmsFooter(persistentListOf()),
            null,
            persistentListOf(),
            AppUpdateUiState.Idle,
            null,
            false,
            launchLoginMethod = LaunchLoginMethod.Idle
        )
    )

    /**
     * Starts at Idle and only moves to Complete, either through completeAccessRequirements or
     * through onLoginComplete with no requirements; nothing here sets it back.
     */
    private val accessRequirementFlow = MutableStateFlow<AccessRequirementRoute>(AccessRequirementRoute.Idle)

    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * Both collectors start when the view model is built and run until viewModelScope is
     * cancelled.
     */
    init {
        initializeLogin()
        setupLoginCompleteCollect()
    }

    private fun initializeLogin() {
        viewModelScope.launch {
            // The footer and splash screen are fetched once, before the collection starts, and
            // reused on every later emission. A failing footer call leaves an empty footer.
            val footer = try {
                cmsRepository.footer()
            } catch (throwable: Throwable) {
                // Rethrows cancellation if the scope is gone, so a cancelled job is not hidden
                // behind the fallback footer.
                coroutineContext.ensureActive()
                CmsFooter(persistentListOf())
            }
            val splashScreen = try {
                cmsRepository.splashScreen()
            } catch (throwable: Throwable) {
                coroutineContext.ensureActive()
                null
            }
            // Starts only after both CMS calls return, so no state update happens before the
            // footer and splash are known.
            launch {
                combine(
                    settingsStorage.settings,
                    appUpdateInteractor.flow,
                ) { settings, appUpdateState ->
                    val selectableMethods = getLoginMethods()
                    val loginMethodUpdate = transformLoginMethod(
                        selectableMethods, settings.loginMethod.toLoginMethod()
                    )
                    DataTransform(appUpdateState, loginMethodUpdate, selectableMethods, footer, splashScreen)
                }.collect { dataTransform ->
                    // Skip the update while a different login method is being launched
                    val launchLoginMethod = _uiState.value.launchLoginMethod
                    when {
                        // Example: with Launch(BankId) active and settings resolving to Username,
                        // the whole emission is dropped, including a new appUpdateState; it is not
                        // replayed, and only a later emission brings the state up to date.
                        launchLoginMethod is LaunchLoginMethod.Launch && launchLoginMethod.method != dataTransform.loginMethod -> {} // Do nothing
                        else -> {
                            _uiState.update { loginUiState ->
                                loginUiState.copy(
                                    isLoading = false,
                                    loginMethod = dataTransform.loginMethod,
                                    footer = dataTransform.footer,
                                    splash = dataTransform.splashScreen,
                                    selectableMethods = dataTransform.selectableMethods,
                                    appUpdateState = dataTransform.appUpdateState,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupLoginCompleteCollect() {
        viewModelScope.launch {
            // Emits only after both flows have produced a value, and again on each change of
            // either one.
            combine(
                accessRequirementFlow, userAuthenticationStateHandler.userAuthenticationState
            ) { accessRequirements, userAuthenticationState ->
                accessRequirements == AccessRequirementRoute.Complete && (userAuthenticationState is UserAuthentication.LoggedIn || userAuthenticationState is UserAuthentication.Unauthorized)
            }.collect { loginComplete ->
                if (loginComplete) {
                    // Only true is written, so once loginComplete is set this collector never
                    // clears it.
                    _uiState.update {
                        it.copy(loginComplete = loginComplete)
                    }
                }
            }
        }
    }

    private fun trackLoginMethod() {
        // No selected method means no login event is logged.
        val method = when (uiState.value.loginMethod) {
            LoginMethod.BankId -> PafAnalyticsParamValue.LoginMethod.BANKID
            LoginMethod.BankIdQrCode -> PafAnalyticsParamValue.LoginMethod.BANKID_QR
            LoginMethod.Biometric -> PafAnalyticsParamValue.LoginMethod.BIOMETRIC
            LoginMethod.Username -> PafAnalyticsParamValue.LoginMethod.USERNAME_PASSWORD
            null -> return
        }

        val event = AnalyticsEvent(
            event = PafAnalyticsEvent.LOGIN,
            params = listOf(
                AnalyticsParam(PafAnalyticsParam.LOGIN_METHOD, method),
                AnalyticsParam(PafAnalyticsParam.LOGIN_TYPE, PafAnalyticsParamValue.LoginType.MANUAL)
            )
        )

        analyticsTracker.logEvent(event)
    }

    /**
     * Collects one event name per requirement and logs them joined by commas, so VerifyPhoneNumber
     * plus SetDepositLimits give a single string with two comma-separated names.
     */
    private fun trackRequirements(accessRequirements: AccessRequirements) {
        val requirements = mutableListOf<String>()
        accessRequirements.requirements.forEach { accessRequirement ->
            when (accessRequirement) {
                AccessRequirement.VerifyPhoneNumber -> requirements.add(PafAnalyticsEvent.REQUIREMENT_VERIFY_PHONE_NUMBER.pafEventName)
                is AccessRequirement.AcceptRadarMessage -> requirements.add(PafAnalyticsEvent.REQUIREMENT_RADAR_MESSAGE.pafEventName)
                AccessRequirement.SetDepositLimits -> requirements.add(PafAnalyticsEvent.REQUIREMENT_DEPOSIT_LIMIT.pafEventName)
                AccessRequirement.SetSourceOfWealth -> requirements.add(PafAnalyticsEvent.REQUIREMENT_SOURCE_OF_WEALTH.pafEventName)
            }
        }

        analyticsTracker.logEvent(
            AnalyticsEvent(
                event = PafAnalyticsEvent.ACCESS_REQUIREMENTS,
                params = listOf(AnalyticsParam(PafAnalyticsParam.REQUIREMENTS, requirements.joinToString(",")))
            )
        )
    }

    /**
     * Create-account mode gives 2 methods, activated biometrics give 4 and otherwise 3; BankId is
     * always first.
     */
    internal suspend fun getLoginMethods(): PersistentList<LoginMethod> = if (savedStateHandle.get<Boolean>(SAVED_STATE_HANDLE_CREATE_ACCOUNT) == true) {
        persistentListOf(LoginMethod.BankId, LoginMethod.BankIdQrCode)
    } else if (loginRepository.isBiometricActivated()) {
        persistentListOf(
            LoginMethod.BankId,
            LoginMethod.BankIdQrCode,
            LoginMethod.Biometric,
            LoginMethod.Username
        )
    } else {
        persistentListOf(LoginMethod.BankId, LoginMethod.BankIdQrCode, LoginMethod.Username)
    }

    /**
     * Example: a stored Biometric setting with biometrics not activated is missing from the list
     * and falls back to BankId, while null stays null so no method is shown as selected.
     */
    internal fun transformLoginMethod(
        selectableMethods: ImmutableList<LoginMethod>,
        newMethod: LoginMethod?
    ) = when {
        newMethod == null -> null
        !selectableMethods.contains(newMethod) -> LoginMethod.BankId
        else -> newMethod
    }

    fun cancelAccessRequirements() {
        // logout runs before the requirements are cleared, so the dialog state changes only after
        // logout returns without throwing.
        viewModelScope.launch {
            loginRepository.logout()
            _uiState.update {
                it.copy(accessRequirements = null)
            }
        }
    }

    fun checkAppUpdates() {
        // Returns nothing here; the result reaches the UI through appUpdateInteractor.flow in the
        // initializeLogin combine.
        appUpdateInteractor(AppUpdateInteractor.Params.CheckForUpdates)
    }

    fun completeAccessRequirements() {
        accessRequirementFlow.update { AccessRequirementRoute.Complete }
    }

    /**
     * While the state holds Launch, settings emissions for any other method are ignored (see
     * initializeLogin).
     */
    fun launchLoginMethod(launchLoginMethod: LaunchLoginMethod) {
        _uiState.update {
            it.copy(launchLoginMethod = launchLoginMethod)
        }
    }

    /**
     * The new value is not applied here; it returns through settingsStorage.settings and is
     * checked by transformLoginMethod against the selectable list.
     */
    fun methodSelected(loginMethod: LoginMethod?) {
        viewModelScope.launch {
            settingsStorage.writeSetting { settings ->
                settings.copy(loginMethod = loginMethod.toLoginMethodSetting())
            }
        }
    }

    /**
     * The method is tracked before any requirements are handled. With pending requirements, the
     * launch state is reset to Idle so settings emissions apply again, and loginComplete then
     * waits for completeAccessRequirements together with a LoggedIn or Unauthorized state.
     */
    fun onLoginComplete(accessRequirements: AccessRequirements) {
        trackLoginMethod()
        if (accessRequirements.requirements.isEmpty()) {
            accessRequirementFlow.update { AccessRequirementRoute.Complete }
        } else {
            trackRequirements(accessRequirements)
            _uiState.update {
                it.copy(accessRequirements = accessRequirements, launchLoginMethod = LaunchLoginMethod.Idle)
            }
        }
    }

    /**
     * One combined emission from initializeLogin, copied field by field into LoginUiState.
     */
    data class DataTransform(
        val appUpdateState: AppUpdateUiState,
        val loginMethod: LoginMethod?,
        val selectableMethods: ImmutableList<LoginMethod>,
        val footer: CmsFooter,
        val splashScreen: CmsSplashScreen?
    )
}
