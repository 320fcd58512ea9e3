/*
 * Turns a PafNavigator into a no-argument callback: classId 0 goes up through
 * UserDetailsBackButton.navigateUp, 1 calls userDetailsNavGraphAction2, and any other value calls
 * userDetailsNavGraphAction3.
 */
package se.valvabex.casino.feature.userdetails

import com.valvabex.core.navigation.PafNavigator

/** Navigation callbacks. */
class UserDetailsScreenNavigatorExternalLambda0(
    private val navigator: PafNavigator,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> UserDetailsBackButton.navigateUp(navigator)
            1 -> userDetailsNavGraphAction2(
                navigator
            )

            else -> userDetailsNavGraphAction3(
                navigator
            )
        }
    }
}
