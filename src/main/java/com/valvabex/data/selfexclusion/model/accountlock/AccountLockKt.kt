/*
 * Builds a domain AccountLock from a successful API lock response, copying across only its expiry
 * instant.
 */
@file:JvmName("AccountLockKt")

package com.valvabex.data.selfexclusion.model.accountlock

import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockApiModel

fun GetAccountLockApiModel.Success.mapToAccountLock(): AccountLock =
    AccountLock(
        expiresAt = expiresAt,
    )
