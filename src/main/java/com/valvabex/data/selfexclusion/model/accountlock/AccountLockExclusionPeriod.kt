/*
 * Wraps the period string in a type of its own, which JvmInline can keep unboxed at runtime.
 */
package com.valvabex.data.selfexclusion.model.accountlock

@JvmInline
value class AccountLockExclusionPeriod(val period: String)
