/*
 * Names the broad categories of transaction method, plus UNKNOWN.
 */
package com.valvabex.data.transaction.model.methods

enum class TransactionMethodType {
    BANK, BANKIBAN, CARD, EWALLET, MOBILE, WEBREDIRECT, UNKNOWN;
}
