/*
 * Options lookup outcome: a Success holding a reassignable list of choices, or a Fail without
 * data.
 */
package com.valvabex.data.selfexclusion.model.accountlock

sealed interface GetAccountLockOptions {
    data class Success(var accountLockOptions: List<AccountLockOption>) : GetAccountLockOptions
    data object Fail : GetAccountLockOptions
}
