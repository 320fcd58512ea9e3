/*
 * Converts an exclusion period into the API request model by passing its raw period string through
 * unchanged.
 */
@file:JvmName("AccountLockExclusionPeriodKt")

package com.valvabex.data.selfexclusion.model.accountlock

import com.valvabex.api.selfexclusion.model.accountlock.AccountLockRequestModel

fun AccountLockExclusionPeriod.mapToRequestModel(): AccountLockRequestModel =
    AccountLockRequestModel(period)
