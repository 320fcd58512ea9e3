/*
 * A function object that returns null for any argument, whatever its type.
 */
package se.valvabex.casino.feature.search

object SearchResultEmptyKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
