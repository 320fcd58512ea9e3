/*
 * One account lock option, pairing a value string with a label string.
 */
package com.valvabex.api.selfexclusion.model.accountlock

import kotlinx.serialization.Serializable

@Serializable
data class AccountLockOptionsApiModel(
    val value: String,
    val label: String,
)
