/*
 * Serializable account lock request carrying a single option value string.
 */
package com.valvabex.api.selfexclusion.model.accountlock

import kotlinx.serialization.Serializable

@Serializable
data class AccountLockRequestModel(
    val optionValue: String
)
