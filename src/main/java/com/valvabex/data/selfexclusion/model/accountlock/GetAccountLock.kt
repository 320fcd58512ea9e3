/*
 * Lock lookup outcome, where Success may still carry a null lock, unlike Fail.
 */
package com.valvabex.data.selfexclusion.model.accountlock

sealed interface GetAccountLock {
    data class Success(val accountLock: AccountLock?) : GetAccountLock
    data object Fail : GetAccountLock
}
