/*
 * Casts the argument to a ThumbnailResize and, by classId, builds a game, category or supplier
 * thumbnail from the captured painter. Ids 0 to 2 are for preview, and 3 and above are for
 * results.
 */
package se.valvabex.casino.feature.search

import com.valvabex.api.core.cloudflare.ThumbnailResize

class SearchScreenLambda14(val painter: LoadingGameImagePainter, val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val res = p1 as ThumbnailResize
        return when (classId) {
            0 -> previewGameThumbnail(painter, res)
            1 -> previewCategoryThumbnail(painter, res)
            2 -> previewSupplierThumbnail(painter, res)
            3 -> resultGameThumbnail(painter, res)
            4 -> resultCategoryThumbnail(painter, res)
            else -> resultSupplierThumbnail(painter, res)
        }
    }
}
