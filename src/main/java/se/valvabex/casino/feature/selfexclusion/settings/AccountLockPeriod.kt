/*
 * Wraps a lock-period string as a typed value; toString returns it unchanged.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class AccountLockPeriod(private val period: String) {
    override fun toString(): String = period
}
