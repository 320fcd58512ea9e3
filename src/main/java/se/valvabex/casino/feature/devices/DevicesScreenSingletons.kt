/*
 * Keeps one shared wrapper for each of the five devices-screen lambda objects, each created once
 * when this object is first used. Every wrapper comes from composableLambdaInstance with its own
 * fixed integer key and is cast back to the function type of the lambda it wraps.
 */
package se.valvabex.casino.feature.devices

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DevicesScreenKt` {
  internal val lambda_1: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(
          1666826776,
          false,
          DevicesScreenLambda1,
      ) as Function2<Composer?, Int, Unit>

  internal val lambda_2:
      Function3<RowScope, Composer?, Int, Unit> =
      composableLambdaInstance(
          -191686169,
          false,
          DevicesScreenLambda2,
      ) as Function3<RowScope, Composer?, Int, Unit>

  internal val lambda_3: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(
          636608104,
          false,
          DevicesScreenLambda3,
      ) as Function2<Composer?, Int, Unit>

  /**
   * lambda_4 and lambda_5 wrap the sample screens with two devices and with an empty device list.
   */
  internal val lambda_4: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(
          591107345,
          false,
          DevicesScreenLambda4,
      ) as Function2<Composer?, Int, Unit>

  internal val lambda_5: Function2<Composer?, Int, Unit> =
      composableLambdaInstance(
          1588057583,
          false,
          DevicesScreenLambda5,
      ) as Function2<Composer?, Int, Unit>
}
