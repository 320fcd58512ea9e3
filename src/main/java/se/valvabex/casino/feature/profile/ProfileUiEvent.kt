/*
 * Lists the four events the profile screen can raise, each as a data object.
 */
package se.valvabex.casino.feature.profile

sealed interface ProfileUiEvent {
  data object Retry : ProfileUiEvent

  data object ShowLogoutDialog : ProfileUiEvent

  data object DismissLogoutDialog : ProfileUiEvent

  data object Logout : ProfileUiEvent
}
