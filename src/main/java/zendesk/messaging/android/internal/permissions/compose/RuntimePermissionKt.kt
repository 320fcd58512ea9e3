/*
 * Looks up the entry whose permission string equals the given one, returning null when none
 * matches.
 */
package zendesk.messaging.android.internal.permissions.compose

internal fun getRuntimePermission(permission: String): RuntimePermission? {
    for (p: RuntimePermission in RuntimePermission.entries) {
        if (p.permission == permission) {
            return p
        }
    }
    return null
}
