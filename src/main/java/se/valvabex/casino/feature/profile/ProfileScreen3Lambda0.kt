/*
 * Adapts a stored callback to a no-argument action: classId 0 sends Back through a one-argument
 * navigation callback, and any other value calls ProfileTopAppBar1.onBackClick with a no-argument
 * callback.
 */
package se.valvabex.casino.feature.profile

internal class ProfileScreen3Lambda0(val onNavigation: Function<*>, val classId: Int) : () -> Unit{
  override fun invoke() {
   when (classId) {
    0 -> {
  ProfileScreen3.navigateBack(onNavigation as (ProfileNavigationUiEvent) -> Unit)
    }
    else -> {
  ProfileTopAppBar1.onBackClick(onNavigation as () -> Unit)
    }
  }
 }
}
