/*
 * Names the gateways a transaction method can use, plus UNKNOWN.
 */
package com.valvabex.data.transaction.model.methods

enum class TransactionMethodGateway {
    PPS, PIQ, UNKNOWN;
}
