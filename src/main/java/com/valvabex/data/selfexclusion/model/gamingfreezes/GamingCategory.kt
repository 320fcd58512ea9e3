package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Represent a type of gaming category */
enum class GamingCategory {
    /**
     * Mapping relies on these names matching the api enum; UNKNOWN absorbs mismatches.
     */
    SLOTS, BINGO, TABLE, POKER, BETTING, UNKNOWN
}
