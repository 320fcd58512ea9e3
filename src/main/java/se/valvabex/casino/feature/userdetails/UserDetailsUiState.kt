/*
 * Models the screen as loading, failed with a retry callback, or loaded with profile fields and
 * update progress.
 */
package se.valvabex.casino.feature.userdetails

/**
 * UI state model for UserDetailsScreen.
 */
sealed interface UserDetailsUiState {
    data object Loading : UserDetailsUiState
    /**
     * The data class compares onRetry by reference, so two Error states are equal only if they
     * hold the same lambda.
     */
    data class Error(val onRetry: () -> Unit) : UserDetailsUiState
    data class Success(
        val fullName: String,
        val email: String,
        val phoneNumber: String,
        val street: UserDetailsRow.Street,
        val city: UserDetailsRow.City,
        val postalCode: UserDetailsRow.PostalCode,
        val updateState: UpdateUiState,
    ) : UserDetailsUiState
}
