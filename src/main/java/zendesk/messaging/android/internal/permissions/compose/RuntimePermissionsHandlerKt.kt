/*
 * Requests a set of runtime permissions from Compose and forwards the outcome. A launcher
 * registered with the multiple-permissions contract passes each permission string and its granted
 * flag to onResult. An effect launches that request when the list first enters composition or when
 * its content changes.
 */
package zendesk.messaging.android.internal.permissions.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RuntimePermissionsHandler(
    permissionsList: ImmutableList<RuntimePermission>,
    onResult: (Set<Map.Entry<String, Boolean>>) -> Unit,
) {
    val permissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult: Map<String, Boolean> ->
        onResult(permissionsResult.entries)
    }

    val permissionsArray = permissionsList.map { it.permission }.toTypedArray()
    // Keyed on the list, which compares by content, so recomposition alone does not rerun this effect.
    LaunchedEffect(permissionsList) {
        // An empty list launches nothing, so onResult is not called.
        if (permissionsArray.isNotEmpty()) {
            permissionsLauncher.launch(permissionsArray)
        }
    }
}
