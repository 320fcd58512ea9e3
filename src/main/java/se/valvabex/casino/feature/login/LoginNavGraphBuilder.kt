/*
 * Registers the login destinations in a navigation graph and renders the login flow around a
 * Hilt-provided LoginViewModel. The screen collects the model's UI state and shows either the
 * access-requirement flow or the login screen, depending on whether accessRequirements is null.
 * User events and callbacks from either view go back into the model. When the state reports the
 * login as complete, the screen navigates back. The agreements repository given to the builder is
 * only used to build the accept-terms state for the login screen.
 */
package se.valvabex.casino.feature.login

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.RootPreventBackHandler
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.data.agreements.AgreementsRepository
import com.valvabex.feature.accessrequirement.LoginAccessRequirement
import com.valvabex.feature.agreements.rememberAcceptPlayerTermsState

class LoginNavGraphBuilder(
    private val playerAgreementsRepository: AgreementsRepository,

    ) : PafNavGraphBuilder {

    @Composable
    @SuppressLint("ComposeViewModelInjection", "ComposeUnstableReceiver")
    private fun LoginScreenContent(
        model: LoginViewModel = hiltViewModel(),
    ) = run {
        RootPreventBackHandler()

        val navigator = LocalNavigator.current
        val uiState by model.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the update check runs once when the screen enters composition and not
        // on each recomposition.
        LaunchedEffect(Unit) {
            model.checkAppUpdates()
        }

        // Keyed on loginComplete, so the effect reruns only when the flag changes, and only the
        // change to true triggers navigation back.
        LaunchedEffect(uiState.loginComplete) {
            if (uiState.loginComplete) {
                navigator.back()
            }
        }

        val onLoginEvent = { event: LoginEvent ->
            when (event) {
                is LoginEvent.OnLoginMethodSelected -> model.methodSelected(event.loginMethod)
                is LoginEvent.OnLaunchLoginMethod -> {
                    model.launchLoginMethod(event.launchLoginMethod)
                }
            }
        }
        // The lambda's it is the animated target state, so outgoing content keeps its own value
        // while the transition runs.
        AnimatedContent(
            uiState.accessRequirements,
            label = "login content"
        ) {
            if (it != null) {
                // Cancelling clears the requirements in the model and leaves the screen, while
                // completing only notifies the model.
                LoginAccessRequirement(
                    onCancel = { model.cancelAccessRequirements(); navigator.back() },
                    accessRequirements = it,
                    onCompleteAccessRequirement = { model.completeAccessRequirements() },
                )
            } else {
                // Login completion hands any access requirements to the model, which can make
                // accessRequirements non-null and switch this content.
                LoginScreen(
                    uiState = uiState,
                    onLoginComplete = { accessRequirements ->
                        model.onLoginComplete(
                            accessRequirements = accessRequirements,
                        )
                    },
                    acceptTermsState = {
                        rememberAcceptPlayerTermsState(
                            acceptTermsTicket = it.acceptTermsTicket,
                            playerAgreementsRepository = playerAgreementsRepository,
                            onTermsAcceptedAndSaved = it.onTermsIsAcceptedAndSaved,
                            onRejectTerms = it.onTermsRejected
                        )
                    },
                    loginEventSink = onLoginEvent,
                )
            }
        }
    }

    override fun NavGraphBuilder.graph(navController: NavController) {
        composable<LoginPafScreen> {
            LoginScreenContent()
        }
        dialog<LoginRequiredPafScreen>(content = `ComposableSingletons$LoginNavGraphBuilderKt`.lambda_1)
    }
}
