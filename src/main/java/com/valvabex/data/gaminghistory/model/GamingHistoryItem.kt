/*
 * Models gaming-history entries as a closed set of immutable variants that share an event id, an
 * optional creation time and a list of bet events. The variants differ in which money fields they
 * carry: an incoming label and amount alone, or paired with an outgoing one, with two adding a bet
 * id. Because the class is sealed, an exhaustive `when` over it fails to compile once a new
 * variant is added and left unhandled.
 */
package com.valvabex.data.gaminghistory.model

import java.math.BigDecimal

sealed class GamingHistoryItem {
    /**
     * Read from the base type, so callers can get it without knowing the variant.
     */
    abstract val eventId: String
    /**
     * Nullable and kept as raw text, so no date parsing or validation happens here and callers
     * must handle null.
     */
    abstract val createdAt: String?
    abstract val betEvents: List<GamingHistoryBetEvent>

    /**
     * Data classes compare by value, and `BigDecimal.equals` counts scale, so amounts 1.0 and 1.00
     * make two entries unequal.
     */
    data class Tournament(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    data class VirtualItem(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    /**
     * Carries both directions, so a display can show the outgoing amount beside the incoming one.
     */
    data class PokerTransfer(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val outgoingLabel: String,
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    data class PokerPayout(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    /**
     * Differs from `Bet` only by `betId`, which identifies the bet the entry refers to.
     */
    data class BettingBet(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val outgoingLabel: String,
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        val incomingAmount: BigDecimal,
        val betId: String
    ) : GamingHistoryItem()

    /**
     * Same fields as `BettingBet`; only the type tells a cash-out apart, so code must match on the
     * class, not the fields.
     */
    data class BettingCashOut(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val outgoingLabel: String,
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        val incomingAmount: BigDecimal,
        val betId: String
    ) : GamingHistoryItem()

    data class Bet(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val outgoingLabel: String,
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    data class Cashback(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    /**
     * Has no `productName`, unlike most variants, so code reading product names must handle this
     * case.
     */
    data class Adjustment(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    /**
     * Like `Adjustment`, lacks `productName` and any outgoing amount.
     */
    data class Campaign(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    data class Refund(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>,
        val productName: String,
        val outgoingLabel: String,
        val outgoingAmount: BigDecimal,
        val incomingLabel: String,
        val incomingAmount: BigDecimal
    ) : GamingHistoryItem()

    /**
     * Holds only the shared fields, so a handler has no label or amount to show for it.
     */
    data class Unknown(
        override val eventId: String,
        override val createdAt: String?,
        override val betEvents: List<GamingHistoryBetEvent>
    ) : GamingHistoryItem()
}
