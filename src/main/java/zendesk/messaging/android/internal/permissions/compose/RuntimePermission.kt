/*
 * Maps each runtime permission the messaging screens request to its Android permission string and
 * an optional rationale string resource.
 */
package zendesk.messaging.android.internal.permissions.compose

import android.Manifest
import androidx.annotation.StringRes
import zendesk.messaging.R

internal enum class RuntimePermission(
    internal val permission: String,
    @StringRes internal val rationaleResId: Int? = null,
) {
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    CAMERA(Manifest.permission.CAMERA),
    /**
     * Only this entry supplies a rationale; the others default to null.
     */
    READ_EXTERNAL_STORAGE(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        R.string.zuia_attachment_permissions_rationale,
    ),
}
