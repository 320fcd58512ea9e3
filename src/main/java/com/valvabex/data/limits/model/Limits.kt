/*
 * Groups one limit kind's daily, weekly and monthly entries.
 */
package com.valvabex.data.limits.model

public class Limits<T : Limit<U>, U>(
    public val daily: T,
    public val weekly: T,
    public val monthly: T,
) {
    public companion object {
        /**
         * Calls limitGenerator once per period, so a lambda that returns one shared object fills
         * all three periods with it.
         */
        public fun <T : Limit<U>, U> generate(limitGenerator: () -> T): Limits<T, U> {
            return Limits(
                daily = limitGenerator(),
                weekly = limitGenerator(),
                monthly = limitGenerator(),
            )
        }
    }
}
