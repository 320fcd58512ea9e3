/*
 * Turns a per-item content-type function into a lookup by position in items, casting any numeric
 * argument to an Int index first.
 */
package se.valvabex.casino.feature.search

class SearchResultContentType(
    val contentType: (Any?) -> Any?,
    val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
