package com.valvabex.core.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The activity that [context] belongs to, unwrapping context wrappers; null when there is none.
 */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun Context.findComponentActivity(): ComponentActivity? = findActivity(this) as? ComponentActivity

/**
 * On a root screen the system back is taken and does nothing, so the screen underneath is not shown.
 */
@Composable
fun RootPreventBackHandler() {
    BackHandler {}
}
