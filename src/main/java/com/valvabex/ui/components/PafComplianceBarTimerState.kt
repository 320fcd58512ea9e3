/*
 * Bar timer state: running from a start instant, or hidden.
 */
package com.valvabex.ui.components

import kotlinx.datetime.Instant

sealed class PafComplianceBarTimerState {

    data class Running(val startTime: Instant) : PafComplianceBarTimerState()

    data object Hide : PafComplianceBarTimerState()
}
