/*
 * Inbox messages reuse the shared MessageId type under an inbox name.
 */
package com.valvabex.api.inbox.model

import com.valvabex.core.id.MessageId

typealias InboxMessageId = MessageId
