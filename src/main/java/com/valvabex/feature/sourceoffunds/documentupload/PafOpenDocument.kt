package com.valvabex.feature.sourceoffunds.documentupload

import androidx.activity.result.contract.ActivityResultContracts

/**
 * Lets the player pick one document of the given MIME types; the result is its Uri, or null when
 * the picker is cancelled.
 */
internal class PafOpenDocument : ActivityResultContracts.OpenDocument()
