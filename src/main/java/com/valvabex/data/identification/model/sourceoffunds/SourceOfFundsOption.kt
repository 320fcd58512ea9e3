/*
 * Closed set of ways to meet the source-of-funds step, document upload or Kreditz, each carrying a
 * label and description.
 */
package com.valvabex.data.identification.model.sourceoffunds

/**
 * Being sealed lets a when over options stay exhaustive without an else branch.
 */
sealed class SourceOfFundsOption {

    abstract val label: String

    abstract val description: String

    data class DocumentUpload(
        override val label: String,
        override val description: String,
    ) : SourceOfFundsOption()

    data class Kreditz(
        override val label: String,
        override val description: String,
    ) : SourceOfFundsOption()
}
