/*
 * Suspending contract for fetching a customer support token.
 */
package com.valvabex.data.wallet

import com.valvabex.data.wallet.model.CustomerSupportToken

interface CustomerSupportRepository {
    suspend fun getZendeskToken(): CustomerSupportToken
}
