// Stand-in for the Zendesk messaging SDK's zendesk.messaging.android.DefaultMessagingFactory (the
// SDK is not served to this build): makes the messaging that shows the stand-in chat screen.
package zendesk.messaging.android

import android.content.Context
import android.content.Intent

class DefaultMessagingFactory {
    internal fun create() = DefaultMessaging()
}

class DefaultMessaging internal constructor() {
    fun showMessaging(context: Context, intentFlags: Int) {
        context.startActivity(Intent(context, MessagingActivity::class.java).addFlags(intentFlags))
    }
}
