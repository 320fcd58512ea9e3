/*
 * Backs a user-details screen with one StateFlow of UI state. Creating the view model loads the
 * details. While the state is Success, the street, city and postal-code rows can be edited, and an
 * address update can be sent. Every row edit and every update result ends in
 * checkIfValuesHasChanged, which compares the rows against initialDetails and sets the update
 * state. All state changes go through applySuccessStateChanges, so while the state is Loading or
 * Error, edits and results leave it unchanged.
 */
package se.valvabex.casino.feature.userdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.GetUserDetails
import com.valvabex.data.user.model.UpdatedUserDetails
import com.valvabex.data.user.model.UserAddress
import com.valvabex.data.user.model.UserDetails
import com.valvabex.data.user.model.UserDetailsError
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UserDetailsViewModel(private val userDetailsRepository: UserDetailsRepository) : ViewModel() {

    private val _userDetailsStateFlow = MutableStateFlow<UserDetailsUiState>(UserDetailsUiState.Loading)

    /**
     * Baseline for change detection, taken from the last successful fetch or update. While it is
     * null, the rebuilt details are also null, so the comparison finds no change.
     */
    private var initialDetails: UserDetails? = null
    /**
     * Used only as the initial update state of a freshly loaded Success state; nothing here
     * reassigns it, so each load starts with Idle(false).
     */
    private var updateState: UpdateUiState = UpdateUiState.Idle(false)
    val userDetailsStateFlow: StateFlow<UserDetailsUiState> = _userDetailsStateFlow.asStateFlow()

    init {
        // Loading runs as soon as the view model is created, and the state stays Loading until
        // fetchUserDetails assigns its result.
        viewModelScope.launch {
            fetchUserDetails()
        }
    }

    /**
     * A helper function to safely apply changes to the state, but only if it's a Success state.
     */
    private fun applySuccessStateChanges(
        state: UserDetailsUiState,
        changesToApply: (UserDetailsUiState.Success) -> UserDetailsUiState.Success
    ): UserDetailsUiState.Success? {
        // Returning null lets each caller fall back to the current state with the elvis operator,
        // so non-Success states pass through untouched.
        return if (state is UserDetailsUiState.Success) {
            changesToApply(state)
        } else {
            null
        }
    }

    /**
     * Copies initialDetails with the address taken from the current rows and compares the two by
     * equality. For example, if the baseline city is "A" and the user types "B", the details
     * differ and every row is non-empty, so the state is Idle(true). Typing "A" again gives
     * Idle(false), and so does clearing any row, because that marks the row invalid. With
     * isUnknownError set, the result is Error whatever the rows hold.
     */
    private fun checkIfValuesHasChanged(isUnknownError: Boolean = false) {
        _userDetailsStateFlow.update { currentState ->
            applySuccessStateChanges(currentState) { successState ->
                val updatedDetails = initialDetails?.copy(
                    userAddress = UserAddress(
                        successState.street.name,
                        successState.city.name,
                        successState.postalCode.number
                    )
                )
                val updateUiState =
                    if (isUnknownError) UpdateUiState.Error else UpdateUiState.Idle(
                        initialDetails != updatedDetails &&
                                !successState.street.isInvalid &&
                                !successState.postalCode.isInvalid &&
                                !successState.city.isInvalid
                    )
                successState.copy(updateState = updateUiState)
            } ?: currentState
        }
    }

    fun cityRowChanged(newValue: String) {
        _userDetailsStateFlow.update { currentState ->
            applySuccessStateChanges(currentState) { successState ->
                successState.copy(city = UserDetailsRow.City(newValue, newValue.isEmpty()))
            } ?: currentState
        }
        // Runs after the row update so that the comparison sees the new value.
        checkIfValuesHasChanged()
    }


    fun executeAddressChanges() {
        // Loading is set before the request starts, so the screen shows it is pending while the
        // call runs.
        _userDetailsStateFlow.update { currentState ->
            applySuccessStateChanges(currentState) { successState ->
                successState.copy(updateState = UpdateUiState.Loading)
            } ?: currentState
        }
        viewModelScope.launch {
            // This is awaited immediately inside the same coroutine. Any exception, including a
            // failed cast when the state is no longer Success, becomes Fail(UNKNOWN), so the
            // result handling below always receives a result.
            val state = async {
                try {
                    val currentState = _userDetailsStateFlow.value as UserDetailsUiState.Success
                    userDetailsRepository.updateUserDetails(
                        UpdatedUserDetails(
                            phoneNumber = currentState.phoneNumber,
                            street = currentState.street.name,
                            postalCode = currentState.postalCode.number,
                            city = currentState.city.name
                        )
                    )
                } catch (e: Exception) {
                    GetUserDetails.Fail(listOf(UserDetailsError.UNKNOWN))
                }
            }
            when (val result = state.await()) {
                is GetUserDetails.Success -> handleUpdateSuccess(result)
                is GetUserDetails.Fail -> handleUpdateFailed(result)
            }
        }
    }

    /**
     * On Fail or on an exception, this produces Error holding a retry action that launches another
     * fetch. On Success, it stores the baseline and builds each row, marking a row invalid when
     * its value is empty.
     */
    suspend fun fetchUserDetails() {
        val newState = try {
            when (val futureState = userDetailsRepository.getUserDetails()) {
                is GetUserDetails.Fail -> UserDetailsUiState.Error { viewModelScope.launch { fetchUserDetails() } }
                is GetUserDetails.Success -> {
                    val details = futureState.userDetails
                    initialDetails = details
                    // For example, "Ann" and "Berg" become "Ann Berg".
                    val name = details.firstName + " " + details.lastName
                    val email = details.email
                    val phoneNumber = details.phoneNumber
                    val street = UserDetailsRow.Street(
                        details.userAddress.street, details.userAddress.street.isEmpty()
                    )
                    val postalCode = UserDetailsRow.PostalCode(
                        details.userAddress.postalCode, details.userAddress.postalCode.isEmpty()
                    )
                    val city = UserDetailsRow.City(
                        details.userAddress.city, details.userAddress.city.isEmpty()
                    )
                    UserDetailsUiState.Success(
                        name,
                        email, phoneNumber,
                        street, city, postalCode,
                        updateState
                    )
                }
            }
        } catch (e: Exception) {
            UserDetailsUiState.Error { viewModelScope.launch { fetchUserDetails() } }
        }
        // Replaces the whole state, discarding any unsaved row edits held in a previous Success
        // state.
        _userDetailsStateFlow.value = newState
    }

    fun postalRowChanged(newValue: String) {
        _userDetailsStateFlow.update { currentState ->
            applySuccessStateChanges(currentState) { successState ->
                successState.copy(postalCode = UserDetailsRow.PostalCode(newValue, newValue.isEmpty()))
            } ?: currentState
        }
        checkIfValuesHasChanged()
    }

    /**
     * Reduces the error list to one flag per kind, so duplicate entries make no difference.
     * UNKNOWN takes precedence: it sets Error and leaves row validity as it was.
     */
    private fun handleUpdateFailed(result: GetUserDetails.Fail) {
        var postalCodeError = false
        var streetError = false
        var cityError = false
        var unknownError = false

        result.errors.forEach { error ->
            when (error) {
                UserDetailsError.INVALID_POSTAL_CODE -> postalCodeError = true
                UserDetailsError.INVALID_STREET -> streetError = true
                UserDetailsError.INVALID_CITY -> cityError = true
                UserDetailsError.UNKNOWN -> unknownError = true
            }
        }

        // An empty error list changes no rows here; the call below then just recomputes Idle.
        if (unknownError || postalCodeError || streetError || cityError) {
            _userDetailsStateFlow.update { currentState ->
                applySuccessStateChanges(currentState) { successState ->
                    if (unknownError) {
                        successState.copy(updateState = UpdateUiState.Error)
                    } else {
                        // Each row's invalid flag is set from its own error flag, so a row not
                        // named in the errors is reset to valid.
                        successState.copy(
                            city = successState.city.copy(isInvalid = cityError),
                            street = successState.street.copy(isInvalid = streetError),
                            postalCode = successState.postalCode.copy(isInvalid = postalCodeError)
                        )
                    }
                } ?: currentState
            }
        }
        // With unknownError, this sets Error again. Otherwise, any row marked invalid forces
        // Idle(false).
        checkIfValuesHasChanged(unknownError)
    }

    private fun handleUpdateSuccess(result: GetUserDetails.Success) {
        // The server's response becomes the new baseline, and the rows are rebuilt from it below.
        // The comparison then finds no change, and the update state becomes Idle(false).
        initialDetails = result.userDetails

        _userDetailsStateFlow.update { currentState ->
            applySuccessStateChanges(currentState) { successState ->
                successState.copy(
                    street = UserDetailsRow.Street(
                        result.userDetails.userAddress.street, result.userDetails.userAddress.street.isEmpty()
                    ),
                    city = UserDetailsRow.City(
                        result.userDetails.userAddress.city, result.userDetails.userAddress.city.isEmpty()
                    ),
                    postalCode = UserDetailsRow.PostalCode(
                        result.userDetails.userAddress.postalCode, result.userDetails.userAddress.postalCode.isEmpty()
                    )
                )
            } ?: currentState
        }
        checkIfValuesHasChanged()
    }

    /**
     * As with the other rows, the only check is that an empty value marks the row invalid.
     */
    fun streetRowChanged(newValue: String) {
        _userDetailsStateFlow.update { currentState ->
            applySuccessStateChanges(currentState) { successState ->
                successState.copy(street = UserDetailsRow.Street(newValue, newValue.isEmpty()))
            } ?: currentState
        }
        checkIfValuesHasChanged()
    }
}
