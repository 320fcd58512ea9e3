package com.valvabex.data.identification.model.sourceoffunds

/**
 * Holds a single value, so only source-of-funds documents are named.
 */
internal enum class DocumentType {
    SOURCE_OF_FUNDS
}
