/*
 * Enumerates document categories; source of funds is the only kind defined.
 */
package com.valvabex.data.identification.model.sourceoffunds

enum class DocumentType {
    SOURCE_OF_FUNDS
}
