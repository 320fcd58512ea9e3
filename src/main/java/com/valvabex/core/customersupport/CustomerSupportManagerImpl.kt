/*
 * Wraps the Zendesk SDK behind CustomerSupportManager, gated by a feature flag that is read once
 * at construction. When the flag is off, every public method returns false or does nothing. setup
 * initializes the SDK and records the outcome in status, and showCustomerSupport checks status
 * before opening messaging, so setup must run and succeed first. login fetches a JWT from the
 * repository and turns the SDK's callback login into a suspend call. A collector started in init
 * calls logout when authentication becomes NotLoggedIn, but only once status has left Loading.
 */
package com.valvabex.core.customersupport

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.featureconfig.FeatureTypeFlag
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.data.wallet.CustomerSupportRepository
import com.valvabex.data.wallet.model.CustomerSupportToken
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import zendesk.android.Zendesk
import zendesk.android.ZendeskResult
import zendesk.messaging.android.DefaultMessagingFactory

class CustomerSupportManagerImpl(
    private val context: Context,
    coroutineContexts: PafCoroutineContexts,
    private val customerSupportRepository: CustomerSupportRepository,
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
    private val configEnvironment: PafConfigEnvironment,
    featureTypeHelper: FeatureTypeHelper
) : CustomerSupportManager {
    private val mainScope = CoroutineScope(coroutineContexts.main)
    private val ioScope = CoroutineScope(coroutineContexts.io)

    /**
     * Starts as Loading and is set by setup's coroutine to Success or Failed.
     */
    internal val status = MutableStateFlow<CustomerSupportStatus>(CustomerSupportStatus.Loading)

    private val isFeatureEnabled = featureTypeHelper.isFeatureActive(FeatureTypeFlag.FeatureZendeskCustomerSupport)

    init {
        if (isFeatureEnabled) {
            ioScope.launch {
                // The collector runs for as long as ioScope lives. The Loading check skips logout
                // while the SDK is still uninitialized, for example for a NotLoggedIn state
                // emitted at startup before setup finishes. After a Failed setup, logout is still
                // attempted.
                userAuthenticationStateHandler.userAuthenticationState.collect { authState ->
                    if (authState is UserAuthentication.NotLoggedIn &&
                        status.value !is CustomerSupportStatus.Loading
                    ) {
                        logout()
                    }
                }
            }
        }
    }

    /**
     * Turns Zendesk's success and failure callbacks into a suspend result. A failure is thrown
     * from the suspension point as the SDK's exception, which login catches and turns into false.
     */
    private suspend fun loginToZendesk(jwtToken: String) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (!isFeatureEnabled) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }

        Zendesk.instance.loginUser(
            jwtToken,
            {
                continuation.resume(true)
            },
            { exception ->
                continuation.resumeWithException(exception)
            }
        )
    }

    override suspend fun login(): Boolean {
        if (!isFeatureEnabled) {
            return false
        }

        // An Unknown token means no Zendesk login is attempted. Success hands its JWT to the SDK.
        return when (val token = customerSupportRepository.getZendeskToken()) {
            is CustomerSupportToken.Success -> {
                try {
                    loginToZendesk(token.token)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to login to Zendesk")
                    false
                }
            }
            is CustomerSupportToken.Unknown -> false
        }
    }

    /**
     * Unlike login, an SDK failure here is logged and reported as false instead of being thrown to
     * the caller.
     */
    override suspend fun logout() = suspendCancellableCoroutine<Boolean> { continuation ->
        if (!isFeatureEnabled) {
            continuation.resume(false)
            return@suspendCancellableCoroutine
        }

        Zendesk.instance.logoutUser(
            {
                continuation.resume(true)
            },
            { e ->
                Timber.e(e, "Failed to logout from Zendesk")
                continuation.resume(false)
            }
        )
    }

    override fun setup() {
        if (!isFeatureEnabled) return

        // Zendesk.initialize suspends inside a launched coroutine, so setup returns before status
        // changes. Callers cannot assume Success right after calling it.
        mainScope.launch {
            when (
                val initResult = Zendesk.initialize(
                    context,
                    configEnvironment.zendeskChannelId(),
                    DefaultMessagingFactory()
                )
            ) {
                is ZendeskResult.Success -> status.value = CustomerSupportStatus.Success
                is ZendeskResult.Failure -> {
                    Timber.e(initResult.error, "Failed initialize Zendesk SDK")
                    status.value = CustomerSupportStatus.Failed
                }
            }
        }
    }

    override fun showCustomerSupport(): Boolean {
        if (!isFeatureEnabled) {
            return false
        }

        // Refuses both Loading, where setup has not finished, and Failed, where initialization
        // returned a failure.
        if (status.value !is CustomerSupportStatus.Success) {
            Timber.e("Zendesk SDK is in invalid state")
            return false
        }

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a Context that
        // is not an Activity.
        Zendesk.instance.messaging.showMessaging(
            context,
            FLAG_ACTIVITY_NEW_TASK
        )

        return true
    }
}
