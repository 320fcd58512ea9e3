/*
 * Result of a support token request: the token, or Unknown.
 */
package com.valvabex.data.wallet.model

sealed interface CustomerSupportToken {
    data class Success(val token: String) : CustomerSupportToken
    data object Unknown : CustomerSupportToken
}
