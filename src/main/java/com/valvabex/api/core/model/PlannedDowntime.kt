/*
 * Domain model of a planned downtime window between two instants.
 */
package com.valvabex.api.core.model

import kotlinx.datetime.Instant

data class PlannedDowntime(val startTime: Instant, val endTime: Instant)
