/*
 * Models a queued deposit limit as a sealed family that kotlinx.serialization tells apart by the
 * JSON "type" field, using the values FUTURE_LIMIT and PENDING_LIMIT.
 */
package com.valvabex.api.limits.model.deposit

import java.math.BigDecimal
import kotlinx.datetime.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("type")
sealed interface DepositQueuedApiModel {
    @Serializable
    @SerialName("FUTURE_LIMIT")
    data class DepositQueuedFutureLimit(
        @Contextual val amount: BigDecimal?,
        val startTime: Instant,
    ) : DepositQueuedApiModel

    @Serializable
    @SerialName("PENDING_LIMIT")
    data class DepositQueuedPendingLimit(
        @Contextual val amount: BigDecimal?,
        @Serializable(with = DepositQueuedPendingStatusSerializer::class)
        val status: DepositQueuedPendingStatusApiModel,
        val questionnaireId: String,
    ) : DepositQueuedApiModel

    @Serializable
    data object DepositQueuedUnknownLimit : DepositQueuedApiModel
}
