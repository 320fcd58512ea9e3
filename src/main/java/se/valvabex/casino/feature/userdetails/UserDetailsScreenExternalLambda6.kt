/*
 * Routes one argument, together with a value captured at construction, to a function chosen by
 * classId and returns its result; source has a different type in each branch.
 */
package se.valvabex.casino.feature.userdetails

import com.valvabex.data.user.model.GetUserDetails

/** Single-argument callback over a captured value, chosen by [classId]; returns the callback's result. */
class UserDetailsScreenExternalLambda6(
    private val source: Any,
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // For 0 to 3, source must be a (String) -> Unit and p1 a String; parameter types are
        // erased, so that cast only checks that source is a one-argument function. Any other
        // classId needs a GetUserDetails.Success and a UserDetailsUiState.Success.
        return when (classId) {
            0 -> se.valvabex.casino.feature.userdetails.forwardTextInput0(
                p1 as String,
                source as (String) -> Unit,
            )

            1 -> se.valvabex.casino.feature.userdetails.forwardTextInput1(
                p1 as String,
                source as (String) -> Unit,
            )

            2 -> se.valvabex.casino.feature.userdetails.forwardTextInput2(
                p1 as String,
                source as (String) -> Unit,
            )

            3 -> se.valvabex.casino.feature.userdetails.forwardTextInput3(
                p1 as String,
                source as (String) -> Unit,
            )

            else -> UserDetailsViewModel.applyUserDetails(
                source as GetUserDetails.Success,
                p1 as UserDetailsUiState.Success,
            )
        }
    }
}
