/*
 * Creates a new pagination source on each call, all sharing one inbox API.
 */
package com.valvabex.data.inbox

import com.valvabex.api.inbox.InboxApi

class InboxPaginationSourceFactory(private val inboxApi: InboxApi) :
    () -> InboxPaginationSource {
    override fun invoke(): InboxPaginationSource =
        InboxPaginationSource(inboxApi)
}
