/*
 * Models the result of fetching account lock choices: either a list of available options or an
 * unrecognized outcome without data.
 */
package com.valvabex.api.selfexclusion.model.accountlock

import kotlinx.serialization.Serializable

sealed interface GetAccountLockOptionsApiModel {
    @Serializable
    data class Success(val options: List<AccountLockOptionsApiModel>) : GetAccountLockOptionsApiModel

    @Serializable
    data object Unknown : GetAccountLockOptionsApiModel {
        override fun toString(): String = "Unknown"
    }
}
