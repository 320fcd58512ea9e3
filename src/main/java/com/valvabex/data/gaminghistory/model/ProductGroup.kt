/*
 * Product group that getGamingHistory passes on to its paging source factory.
 */
package com.valvabex.data.gaminghistory.model

enum class ProductGroup {
    ALL,
    BETTING,
    BINGO_LOTTERIES,
    CASINO,
    POKER,
    SLOTS,
}
