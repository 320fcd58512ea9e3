@file:JvmName("IdentificationStatusKt")

package com.valvabex.data.identification.model.status

import com.valvabex.api.identification.model.status.IdentificationStatusApiModel
import kotlinx.collections.immutable.toImmutableList

// Maps API action types and statuses to the domain enums by constant name.
internal fun IdentificationStatusApiModel.Success.fromApiModel() =
    IdentificationStatus.Success(
        actions = actions.map { action ->
            IdentificationStatusAction(
                type = IdentificationStatusActionType.valueOf(action.type.name),
                status = IdentificationStatusActionStatus.valueOf(action.status.name),
                daysLeft = action.daysLeft,
            )
        }.toImmutableList(),
    )
