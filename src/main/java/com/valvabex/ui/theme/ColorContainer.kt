/*
 * Two-value enum marking colors as plain or placed inside a container.
 */
package com.valvabex.ui.theme

enum class ColorContainer { PLAIN, CONTAINER }
