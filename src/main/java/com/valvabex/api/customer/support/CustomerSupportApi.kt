/*
 * Declares a suspending call that fetches a Zendesk token result.
 */
package com.valvabex.api.customer.support

import com.valvabex.api.customer.support.model.ZendeskTokenApiModel

interface CustomerSupportApi {
    suspend fun getZendeskToken(): ZendeskTokenApiModel
}
