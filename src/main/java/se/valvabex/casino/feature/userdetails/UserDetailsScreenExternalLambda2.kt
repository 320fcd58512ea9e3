/*
 * Routes one untyped argument to one of eight functions chosen by classId and returns that
 * function's result.
 */
package se.valvabex.casino.feature.userdetails

/** Single-argument callback chosen by [classId]; returns the callback's result. */
class UserDetailsScreenExternalLambda2(
    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1 to its target's type: String for 0, 5 and 6, UserDetailsEvent for 1
        // to 4, and UserDetailsUiState.Success for any other classId; a null or mismatched
        // argument makes the cast throw.
        return when (classId) {
            0 -> se.valvabex.casino.feature.userdetails.previewTextCallback0(p1 as String)
            1 -> previewEventHandler1(
                p1 as UserDetailsEvent,
            )

            2 -> previewEventHandler2(
                p1 as UserDetailsEvent,
            )

            3 -> previewEventHandler3(
                p1 as UserDetailsEvent,
            )

            4 -> previewEventHandler4(
                p1 as UserDetailsEvent,
            )

            5 -> se.valvabex.casino.feature.userdetails.previewTextCallback5(p1 as String)
            6 -> se.valvabex.casino.feature.userdetails.previewTextCallback6(p1 as String)
            else -> UserDetailsViewModel.updateSuccessState(p1 as UserDetailsUiState.Success)
        }
    }
}
