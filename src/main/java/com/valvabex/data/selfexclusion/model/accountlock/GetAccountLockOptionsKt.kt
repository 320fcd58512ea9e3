/*
 * Maps a successful options API response into GetAccountLockOptions.Success, with one
 * AccountLockOption for each API option.
 */
@file:JvmName("GetAccountLockOptionsKt")

package com.valvabex.data.selfexclusion.model.accountlock

import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockOptionsApiModel

fun GetAccountLockOptionsApiModel.Success.mapToAccountLockOptions(): GetAccountLockOptions.Success =
    GetAccountLockOptions.Success(
        accountLockOptions =  options.map { AccountLockOption(
            value = AccountLockExclusionPeriod(it.value),
            label = it.label
        ) },
    )
