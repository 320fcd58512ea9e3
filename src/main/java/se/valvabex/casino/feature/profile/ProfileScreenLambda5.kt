/*
 * Holds every argument of one profile content or screen call so it can be replayed later with a
 * fresh composer: classId 0 replays recomposeProfileContent, and any other value replays
 * recomposeProfileScreen.
 */
package se.valvabex.casino.feature.profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.profile.model.ProfileMenuItemSection

internal class ProfileScreenLambda5(val state: ProfileUiState, val list: ImmutableList<ProfileMenuItemSection>, val function: Function1<ProfileNavigationUiEvent, Unit>, val modifier: Modifier, val changed: Int, val defaults: Int, val classId: Int) : Function2<Composer, Int, Any?>{
 override fun invoke(p1: Composer, p2: Int): Any? {
  // changed and defaults go through as captured, ahead of the composer and int supplied to invoke.
  val changedValue = changed
  val defaultsValue = defaults
  return when (classId) {
   0 -> recomposeProfileContent(state, list, function, modifier, changedValue, defaultsValue, p1, p2)
   else -> {
 recomposeProfileScreen(state, list, function, modifier, changedValue, defaultsValue, p1, p2)
   }
  }
 }
}
