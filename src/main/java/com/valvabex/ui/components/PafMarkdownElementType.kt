/*
 * Gives a closed set of table-related Markdown element kinds, each carrying a type string built by
 * wrapping its name in a MarkdownElementType and taking that object's toString.
 */
package com.valvabex.ui.components

import org.intellij.markdown.MarkdownElementType

sealed interface PafMarkdownElementType {
    data object Table : PafMarkdownElementType {
        /**
         * Computed once when the object is initialized, so the string matches
         * MarkdownElementType's own formatting rather than the bare name.
         */
        override val type: String = MarkdownElementType("TABLE").toString()
    }

    data object Header : PafMarkdownElementType {
        override val type: String = MarkdownElementType("HEADER").toString()
    }

    data object Row : PafMarkdownElementType {
        override val type: String = MarkdownElementType("ROW").toString()
    }

    data object Cell : PafMarkdownElementType {
        override val type: String = MarkdownElementType("CELL").toString()
    }

    data object TableSeparator : PafMarkdownElementType {
        override val type: String = MarkdownElementType("TABLE_SEPARATOR").toString()
    }

    /**
     * Every subtype must supply this string; the sealed interface allows no other implementations
     * outside this module.
     */
    val type: String
}
