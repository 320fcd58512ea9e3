/*
 * Wraps one of two text-row recomposition functions as a (Composer, Int) -> Unit, forwarding the
 * captured text, onClick and key with the composer and int it is called with.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.runtime.Composer

/** Recomposition callback for one of two text rows, chosen by [classId]. */
class UserDetailsScreenExternalLambda3(
    private val text: String,
    private val onClick: () -> Unit,
    private val key: Int,
    private val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Only 0 selects recomposeTextRowFirst; every other classId uses recomposeTextRowSecond.
        when (classId) {
            0 -> se.valvabex.casino.feature.userdetails.recomposeTextRowFirst(
                text,
                onClick,
                key,
                p1,
                p2
            )

            else -> se.valvabex.casino.feature.userdetails.recomposeTextRowSecond(
                text,
                onClick,
                key,
                p1,
                p2
            )
        }
    }
}
