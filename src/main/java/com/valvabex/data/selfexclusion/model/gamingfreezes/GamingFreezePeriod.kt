package com.valvabex.data.selfexclusion.model.gamingfreezes

/** Used to represent different period lengths to freeze gaming categories (e.g., day, week, month). */
@JvmInline
value class GamingFreezePeriod(val period: String) {
    /**
     * Yields the raw period string, not the default wrapper form.
     */
    override fun toString(): String = period
}
