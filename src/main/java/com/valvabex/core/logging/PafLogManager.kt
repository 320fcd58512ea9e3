/*
 * Contract for turning crash report collection on or off and recording errors.
 */
package com.valvabex.core.logging

interface PafLogManager {
    fun disable()

    fun enable()

    fun logError(error: Throwable)
}
