/*
 * A no-argument callback that, by classId, passes the captured event sink to the input-field
 * click, trailing-icon click or empty-content click handler.
 */
package se.valvabex.casino.feature.search

class SearchScreenLambda6(val eventSink: Function1<*, *>, val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> onSearchInputFieldClick(eventSink)
            1 -> TrailingSearchInputFieldIconContent.onClick(eventSink)
            else -> onEmptySearchContentClick(eventSink)
        }
    }
}
