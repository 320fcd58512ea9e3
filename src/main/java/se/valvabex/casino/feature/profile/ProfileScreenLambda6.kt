/*
 * Produces a value from one captured state: classId 0 gives contentStateOf(state), and any other
 * value gives footerStateOf(state).
 */
package se.valvabex.casino.feature.profile

internal class ProfileScreenLambda6(val state: ProfileUiState, val classId: Int) : Function0<Any?>{
 override fun invoke(): Any? {
  return when (classId) {
   0 -> {
 contentStateOf(state)
   }
   else -> {
 footerStateOf(state)
   }
  }
 }
}
