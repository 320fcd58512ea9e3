/*
 * Tells whether an attachment must still be downloaded or is already in storage, in which case it
 * carries that File.
 */
package zendesk.conversationkit.android.model.attachments

import java.io.File

sealed class ProcessAttachmentStatus {

    data object AttachmentToBeDownloaded : ProcessAttachmentStatus()

    data class AttachmentAvailableInStorage(
        val file: File
    ) : ProcessAttachmentStatus()
}
