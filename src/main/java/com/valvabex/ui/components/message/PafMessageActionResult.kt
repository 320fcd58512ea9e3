/*
 * Groups two singleton markers that name how a message action ended.
 */
package com.valvabex.ui.components.message

object PafMessageActionResult {
    data object Dismissed
    data object Action
}
