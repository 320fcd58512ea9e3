/*
 * Defines the two directions a divider can be drawn in.
 */
package com.valvabex.ui.components

enum class PafDividerOrientation { HORIZONTAL, VERTICAL }
