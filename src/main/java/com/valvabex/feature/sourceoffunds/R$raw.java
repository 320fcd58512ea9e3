/*
 * Holds a single int identifier for a raw resource; the class cannot be instantiated.
 */
package com.valvabex.feature.sourceoffunds;

public final class R$raw {
  private R$raw() {
  }

  public static int kreditz = 0x7f110003;
}
