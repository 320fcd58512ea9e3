/*
 * Connects the personal details screen to its view model and to two verification sheets. Address
 * events become view model calls, while phone and e-mail events register a listener for a
 * navigation result and open the matching sheet. When a sheet's validation flow succeeds, verified
 * sends true under the shared key and goes back.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.PafBottomSheetDestination
import com.valvabex.feature.verification.email.EmailValidationFlow
import com.valvabex.feature.verification.phonenumber.PhoneNumberValidationFlow
import kotlinx.coroutines.launch

/**
 * The listener and both senders must use this same key. The listener's default is false, so only
 * an explicit true reloads the details.
 */
private const val USER_DETAILS_VERIFIED_RESULT = "user_details_verified"

/**
 * Personal details destination: edits go to the view model; a changed phone number or e-mail
 * reloads the details once its verification sheet reports success.
 */
@Composable
internal fun UserDetailsRoute() {
    val navigator = LocalNavigator.current
    val viewModel: UserDetailsViewModel = hiltViewModel()
    val uiState by viewModel.userDetailsStateFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Remembered per navigator and view model, so the same opener is reused across recompositions.
    val openVerification = remember(navigator, viewModel) {
        { sheet: PafBottomSheetDestination ->
            val open = navigator.registerForNavigationResult(USER_DETAILS_VERIFIED_RESULT, false, sheet) { verified ->
                if (verified) viewModel.fetchUserDetails()
            }
            // Runs in the composition's scope, which is cancelled when this route leaves
            // composition.
            scope.launch { open() }
        }
    }
    UserDetailsScreen(
        uiState = uiState,
        eventSink = { event ->
            when (event) {
                is UserDetailsEvent.StreetChanged -> viewModel.streetRowChanged(event.newStreet)
                is UserDetailsEvent.CityChanged -> viewModel.cityRowChanged(event.newCity)
                is UserDetailsEvent.PostalCodeChanged -> viewModel.postalRowChanged(event.newPostalCode)
                UserDetailsEvent.Update -> viewModel.executeAddressChanges()
                UserDetailsEvent.UpdatePhoneNumber -> openVerification(UserDetailsPhonePafScreen)
                UserDetailsEvent.UpdateEmail -> openVerification(UserDetailsEmailPafScreen)
            }
        },
    )
}

@Composable
internal fun UserDetailsPhoneScreen() {
    val navigator = LocalNavigator.current
    PhoneNumberValidationFlow(onSuccess = { navigator.verified() })
}

@Composable
internal fun UserDetailsEmailScreen() {
    val navigator = LocalNavigator.current
    EmailValidationFlow(onSuccess = { navigator.verified() })
}

/**
 * Shared by both sheets: it sends true under the key first, then leaves the sheet.
 */
private fun PafNavigator.verified() {
    sendResult(USER_DETAILS_VERIFIED_RESULT, true)
    back()
}
