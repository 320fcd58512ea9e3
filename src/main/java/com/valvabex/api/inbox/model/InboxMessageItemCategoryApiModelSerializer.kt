/*
 * Builds the inbox category serializer from EnumDefaultSerializer, given every enum entry and
 * UNKNOWN as the default.
 */
package com.valvabex.api.inbox.model

import com.valvabex.api.core.serializer.EnumDefaultSerializer
import kotlinx.serialization.KSerializer

internal object InboxMessageItemCategoryApiModelSerializer :
    KSerializer<InboxMessageItemCategoryApiModel> by EnumDefaultSerializer(
        InboxMessageItemCategoryApiModel.entries,
        InboxMessageItemCategoryApiModel.UNKNOWN
    )
