/*
 * Events sent through the dispatcher; each subtype carries its dispatch id.
 */
package com.valvabex.core.scheduler.event

import java.util.UUID

sealed class DispatchEvent(open val dispatchId: UUID) {
    data class RealityCheckEvent(override val dispatchId: UUID): DispatchEvent(dispatchId)
}
