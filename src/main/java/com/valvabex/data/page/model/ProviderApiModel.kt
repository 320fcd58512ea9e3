/*
 * Provider values whose JSON form is read and written by ProviderSerializer instead of the default
 * enum encoding.
 */
package com.valvabex.data.page.model

import kotlinx.serialization.Serializable

@Serializable(with = ProviderSerializer::class)
enum class ProviderApiModel {
    KAMBI,
    UNKNOWN
}
