/*
 * Keeps AutoCloseable attachments tied to text ranges and keeps those ranges in step with edits.
 * Edits reach it only through inputTransformation, which must be installed on the text field. Each
 * change becomes a deletion, an insertion or both. An attachment that overlaps the edited span is
 * closed and dropped, and one after the span is shifted. The list is snapshot state, so
 * composition that reads it sees each change.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange

class RangeTracker<T : AutoCloseable>() {

    val attachments: SnapshotStateList<Pair<TextRange, T>> = mutableStateListOf<Pair<TextRange, T>>()

    /**
     * Sized for 250 groups of four floats, 1000 in all, and zeroed at construction.
     */
    val floatRectArray: FloatArray = FloatArray(4 * 250) { 0f }

    private fun deletion(deleteRange: TextRange) {
        // Walking backwards lets removeAt drop an item without shifting the items still to be
        // visited.
        for (i in attachments.indices.reversed()) {
            val (range, obj) = attachments[i]
            when {
                range.intersects(deleteRange) -> {
                    obj.close()
                    attachments.removeAt(i)
                }

                // Example: deleting 5..8 moves an attachment at 10..12 to 7..9. An attachment at
                // 6..9 is closed because it overlaps, while one at 2..5 only touches the span and
                // stays unchanged.
                range.min >= deleteRange.max -> {
                    attachments[i] = TextRange(range.min - deleteRange.length, range.max - deleteRange.length) to obj
                }
            }
        }
    }

    private fun insertion(insertedSection: TextRange) {
        for (i in attachments.indices.reversed()) {
            val (range, obj) = attachments[i]
            when {
                // A collapsed range at the insertion point only intersects attachments that
                // strictly contain it. Example: inserting 3 characters at 4 closes an attachment
                // at 2..6, shifts one at 4..7 to 7..10 and leaves one at 1..4 alone.
                range.intersects(TextRange(insertedSection.min)) -> {
                    obj.close()
                    attachments.removeAt(i)
                }

                range.min >= insertedSection.min -> {
                    attachments[i] =
                        TextRange(range.min + insertedSection.length, range.max + insertedSection.length) to obj
                }
            }
        }
    }

    val inputTransformation = InputTransformation {
        for (index in 0 until changes.changeCount) {
            val range = changes.getRange(index)
            val originalRange = changes.getOriginalRange(index)
            when {
                // A replacement, and the case where both ranges are collapsed, is handled as a
                // deletion of the old span followed by an insertion of the new one.
                range.collapsed && !originalRange.collapsed -> deletion(originalRange)
                !range.collapsed && originalRange.collapsed -> insertion(range)
                else -> {
                    deletion(originalRange)
                    insertion(range)
                }
            }
        }
    }

    fun trackTransformation(
        range: TextRange,
        attachment: T
    ) {
        // No overlap or duplicate check is made, and the same object can be tracked under several
        // ranges.
        attachments.add(range to attachment)
    }

    fun untrack(attachment: T) {
        // Every entry whose attachment is equal to the given one is removed without close being
        // called.
        attachments.removeIf { (_, layout) ->
            layout == attachment
        }
    }

}
