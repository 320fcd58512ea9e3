/*
 * Inbox message categories, mapped from the API enum by name.
 */
package com.valvabex.data.inbox.model

import com.valvabex.api.inbox.model.InboxMessageItemCategoryApiModel

enum class InboxMessageCategory {
    PROMOTION,
    WINNER,
    PAYMENT,
    MESSAGE,
    RADAR,
    RADAR_INBOX,
    RADAR_POPUP,
    UNKNOWN,
    ;

    companion object {
        /**
         * valueOf throws when an API name has no constant of the same name here.
         */
        fun fromApiModel(apiModel: InboxMessageItemCategoryApiModel): InboxMessageCategory = valueOf(apiModel.name)
    }
}
