package com.valvabex.feature.sourceoffunds.kreditz

import android.net.Uri
import android.webkit.WebView
import androidx.annotation.UiThread
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Message listener that listens for messages being sent from the Kreditz user pages via an injected
 * object in the host page. In turn we expose them as [KreditzMessage] which are more readable
 * presentations of the messages, and offer more type safety.
 */
class KreditzMessageListener(private val onMessage: (KreditzMessage) -> Unit) :
    WebViewCompat.WebMessageListener {
  /**
   * All three fields are required, so a payload lacking any of them fails to decode.
   */
  @Serializable
  data class KreditzMessageData(
      val status: String,
      @SerialName("case_id") val caseId: String,
      val message: String
  )

  companion object {
    private const val BANK_SELECTED: String = "bank selected"
    private const val BANKING_AUTHENTICATION_STARTED: String = "banking authentication started"
    private const val USER_FLOW_COMPLETED: String = "User flow completed"
    private const val BANKING_AUTHENTICATION_FINISHED: String = "banking authentication finished"
    private const val SERVER_ERROR: String = "server error"
    private const val USER_CANCELLED_BANK_AUTHENTICATION: String = "user cancelled bank authentication"
  }

  private fun deserializeKreditzMessage(json: String?): KreditzMessageData? {
    return try {
      // A null payload skips decoding. The nullable serializer maps a JSON null to null; malformed
      // JSON, missing fields or unknown keys throw and end as null after logging.
      if (json == null) null else Json.decodeFromString(KreditzMessageData.serializer().nullable, json)
    } catch (e: Throwable) {
      Timber.e(e, "Failed decode Kreditz message")
      null
    }
  }

  @UiThread // Messages from the host page via Javascript always show up on the main thread.
  override fun onPostMessage(
      view: WebView,
      webMessage: WebMessageCompat,
      sourceOrigin: Uri,
      isMainFrame: Boolean,
      replyProxy: JavaScriptReplyProxy
  ) {
    // Message structure:
    // event.data = {
    //   status: event,
    //   case_id: caseId,
    //   message: message
    // }
    val decoded = deserializeKreditzMessage(webMessage.data)
    // Only the message text is compared, exactly and case-sensitively. Any other text or an
    // undecodable payload is ignored, so onMessage fires only for these three.
    when (decoded?.message) {
      USER_FLOW_COMPLETED -> {
        onMessage(KreditzMessage.Complete)
      }
      USER_CANCELLED_BANK_AUTHENTICATION -> {
        onMessage(KreditzMessage.Cancelled)
      }
      SERVER_ERROR -> {
        onMessage(KreditzMessage.Failed)
      }
    }
  }
}
