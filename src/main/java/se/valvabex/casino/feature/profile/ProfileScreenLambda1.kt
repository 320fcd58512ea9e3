/*
 * Serves many single-argument callbacks with one class: classId, fixed at construction, picks the
 * target function, and the argument is cast to the type that target expects.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.animation.AnimatedContentTransitionScope

internal class ProfileScreenLambda1(val classId: Int) : Function1<Any?, Any?>{
 override fun invoke(p1: Any?): Any? {
  // A mismatched argument throws ClassCastException; classId 13 or more, or a negative one, falls
  // to onDefaultUiEvent, and each target's result, Unit for handlers, is returned as Any?.
  return when (classId) {
   0 -> onProfileUiEvent(p1 as ProfileUiEvent)
   1 -> ProfileScreen4.contentKey(p1 as ProfileUiState)
   2 -> ProfileScreenErrorPreview1.onScreenNavigation(p1 as ProfileNavigationUiEvent)
   3 -> ProfileScreenErrorPreview1.onContentNavigation(p1 as ProfileNavigationUiEvent)
   4 -> ProfileScreenLoadingPreview1.onScreenNavigation(p1 as ProfileNavigationUiEvent)
   5 -> ProfileScreenLoadingPreview1.onContentNavigation(p1 as ProfileNavigationUiEvent)
   6 -> ProfileScreenPreview1.onScreenNavigation(p1 as ProfileNavigationUiEvent)
   7 -> ProfileScreenPreview1.onContentNavigation(p1 as ProfileNavigationUiEvent)
   // Cases 8 to 11 hand the transition scope to the navigation builder's matching enter, exit,
   // pop-enter or pop-exit function.
   8 -> ProfileNavGraphBuilder.enterTransition(p1 as AnimatedContentTransitionScope<*>)
   9 -> ProfileNavGraphBuilder.exitTransition(p1 as AnimatedContentTransitionScope<*>)
   10 -> ProfileNavGraphBuilder.popEnterTransition(p1 as AnimatedContentTransitionScope<*>)
   11 -> ProfileNavGraphBuilder.popExitTransition(p1 as AnimatedContentTransitionScope<*>)
   12 -> onPreviewUiEvent(p1 as ProfileUiEvent)
   else -> onDefaultUiEvent(p1 as ProfileUiEvent)
  }
 }
}
