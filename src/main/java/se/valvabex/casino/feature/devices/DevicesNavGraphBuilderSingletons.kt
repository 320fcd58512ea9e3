/*
 * Holds one shared wrapper around the devices destination lambda, built through
 * composableLambdaInstance and cast to a four-argument function type that adds a Composer and an
 * Int flag.
 */
package se.valvabex.casino.feature.devices

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

internal object `ComposableSingletons$DevicesNavGraphBuilderKt` {
  internal val lambda_1:
      Function4<
          AnimatedContentScope,
          NavBackStackEntry,
          Composer?,
          Int,
          Unit
      > =
      composableLambdaInstance(
          1614467052,
          false,
          DevicesNavGraphBuilderLambda1,
      ) as Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit>
}
