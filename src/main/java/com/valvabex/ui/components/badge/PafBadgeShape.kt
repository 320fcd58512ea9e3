/*
 * Lists the two shape variants a badge can take.
 */
package com.valvabex.ui.components.badge

enum class PafBadgeShape {
    CIRCULAR,
    DEFAULT,
}
