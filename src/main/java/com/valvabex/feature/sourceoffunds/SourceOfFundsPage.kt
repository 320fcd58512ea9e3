/*
 * The four singleton pages that the source-of-funds flow can show.
 */
package com.valvabex.feature.sourceoffunds

internal sealed interface SourceOfFundsPage {
  data object Finances : SourceOfFundsPage
  data object Banking : SourceOfFundsPage
  data object DocumentUpload : SourceOfFundsPage
  data object Complete : SourceOfFundsPage
}
