package com.valvabex.core.storage.session

import com.valvabex.core.id.MessageId
import kotlinx.serialization.Serializable

/**
 * A requirement that must be satisfied before access is granted.
 *
 * Each variant represents a concrete action the user must take.
 */
@Serializable
sealed interface AccessRequirement {

    /**
     * A radar message the user must accept. The message's [messageId], [subject]
     * and [body] are carried so it can be shown to the user.
     */
    @Serializable
    data class AcceptRadarMessage(
        val messageId: MessageId,
        val subject: String,
        val body: String,
    ) : AccessRequirement

    /** The user's source of wealth must be set. */
    @Serializable
    data object SetSourceOfWealth : AccessRequirement

    /** The user's deposit limits must be set. */
    @Serializable
    data object SetDepositLimits : AccessRequirement

    /** The user's phone number must be verified. */
    @Serializable
    data object VerifyPhoneNumber : AccessRequirement
}
