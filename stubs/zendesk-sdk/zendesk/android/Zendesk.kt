// Stand-in for the Zendesk messaging SDK's entry point (zendesk.android.Zendesk), which no registry
// serves to this build: only the members CustomerSupportManagerImpl calls. It talks to no Zendesk
// service; it keeps the channel key and the logged-in user's token in memory.
package zendesk.android

import android.content.Context
import zendesk.messaging.android.DefaultMessaging
import zendesk.messaging.android.DefaultMessagingFactory

class Zendesk private constructor(
    internal val channelKey: String,
    val messaging: DefaultMessaging,
) {
    /**
     * The token of the logged-in user (the server's chatbot token), null while nobody is logged in.
     */
    @Volatile
    internal var userJwt: String? = null
        private set

    fun loginUser(jwt: String, successCallback: () -> Unit, failureCallback: (Throwable) -> Unit) {
        if (jwt.isBlank()) {
            failureCallback(IllegalArgumentException("No JWT to log in with"))
            return
        }
        userJwt = jwt
        successCallback()
    }

    @Suppress("UNUSED_PARAMETER")
    fun logoutUser(successCallback: () -> Unit, failureCallback: (Throwable) -> Unit) {
        userJwt = null
        successCallback()
    }

    companion object {
        @Volatile
        private var initialized: Zendesk? = null

        val instance: Zendesk
            get() = checkNotNull(initialized) { "Zendesk.initialize has not completed" }

        @Suppress("UNUSED_PARAMETER")
        suspend fun initialize(
            context: Context,
            channelKey: String,
            messagingFactory: DefaultMessagingFactory,
        ): ZendeskResult<Zendesk, Throwable> =
            ZendeskResult.Success(Zendesk(channelKey, messagingFactory.create()).also { initialized = it })
    }
}
