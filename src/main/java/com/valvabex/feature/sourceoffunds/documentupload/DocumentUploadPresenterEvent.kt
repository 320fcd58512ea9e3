/*
 * Declares Completed as the only event the presenter emits, in a closed sealed type.
 */
package com.valvabex.feature.sourceoffunds.documentupload

internal sealed interface DocumentUploadPresenterEvent {
  data object Completed : DocumentUploadPresenterEvent
}
