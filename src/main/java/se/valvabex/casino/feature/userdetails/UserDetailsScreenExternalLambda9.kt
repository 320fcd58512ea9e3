/*
 * Binds a UserDetailsEvent handler to one of three no-argument actions: 0 picks the status message
 * action, 1 the view-model screen action, anything else userDetailsScreenAction.
 */
package se.valvabex.casino.feature.userdetails

/** No-argument callback that forwards to [function], chosen by [classId]. */
class UserDetailsScreenExternalLambda9(
    private val function: (UserDetailsEvent) -> Unit,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> userDetailsStatusMessageAction(function)
            1 -> userDetailsScreenWithViewModelAction(function)
            else -> userDetailsScreenAction(function)
        }
    }
}
