// Stand-in for the Zendesk messaging SDK's chat screen (the SDK is not served to this build): a
// plain screen that says what it stands in for and whether the player is logged in to support.
package zendesk.messaging.android

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import zendesk.android.Zendesk

class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loggedIn = Zendesk.instance.userJwt != null
        setContentView(
            TextView(this).apply {
                setPadding(48, 48, 48, 48)
                text = "Customer support chat\n\n" +
                    "This screen stands in for the Zendesk messaging SDK, which this build does not have.\n\n" +
                    if (loggedIn) "Logged in to customer support." else "Not logged in to customer support."
            },
        )
    }
}
