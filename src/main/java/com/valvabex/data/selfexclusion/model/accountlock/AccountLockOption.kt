/*
 * Pairs a selectable exclusion period with the label text that goes with it.
 */
package com.valvabex.data.selfexclusion.model.accountlock

data class AccountLockOption(val value: AccountLockExclusionPeriod, val label: String)
