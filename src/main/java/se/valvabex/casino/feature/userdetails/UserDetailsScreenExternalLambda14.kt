/*
 * Packs four recomposition entry points into one (Composer, Int) -> Unit object; classId picks the
 * target, which receives the captured onClick and key plus the call-time composer and int.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.runtime.Composer

/** Recomposition callback for one of several composables, chosen by [classId]. */
class UserDetailsScreenExternalLambda14(
    private val key: Int,
    private val classId: Int,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // classId is fixed per instance, so each object always calls the same target; 0, 1 and 2
        // select user details, gaming history and payment history content, and any other value
        // goes to recomposeUserDetailsAction.
        when (classId) {
            0 -> se.valvabex.casino.feature.userdetails.recomposeUserDetailsContent(
                onClick,
                key,
                p1,
                p2
            )

            1 -> se.valvabex.casino.feature.gaminghistory.recomposeGamingHistoryContent(
                onClick,
                key,
                p1,
                p2
            )

            2 -> se.valvabex.casino.feature.paymenthistory.recomposePaymentHistoryContent(
                onClick,
                key,
                p1,
                p2
            )

            else -> se.valvabex.casino.feature.userdetails.recomposeUserDetailsAction(
                onClick,
                key,
                p1,
                p2
            )
        }
    }
}
