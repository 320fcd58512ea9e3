/*
 * Reports how an attachment download ended. A success carries the downloaded File, and a failure
 * carries only the file name plus the message and conversation ids.
 */
package zendesk.conversationkit.android.model.attachments

import java.io.File

sealed class DownloadAttachmentStatus {
    data class DownloadAttachmentSuccess(
        val file: File,
        val fileName: String,
        val messageId: String,
        val conversationId: String
    ) : DownloadAttachmentStatus()
    data class DownloadAttachmentFailed(
        val fileName: String,
        val messageId: String,
        val conversationId: String
    ) : DownloadAttachmentStatus()
}
