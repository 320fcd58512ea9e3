/*
 * Wraps one spring animation from the animatable's current value to 1f, calls endListener when it
 * finishes, and close() cancels whatever job the owner assigned.
 */
package com.valvabex.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.Job

class AnimationJob(val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f), val endListener: (AnimationJob) -> Unit) : AutoCloseable {

	var boundingBox: Rect? = null
	var job: Job? = null

	override fun close() {
		job?.cancel()
	}

	suspend fun start() {

		animatable.animateTo(1f, spring(1f, 200f))

		// Reached only if animateTo completes; a cancelled animation throws before this line, so
		// the listener does not run.
		endListener(this)
	}
}
