/*
 * Lists the two kinds of message action: dismiss and action.
 */
package com.valvabex.ui.components.message

enum class PafMessageActionType {
    DISMISS, ACTION
}
