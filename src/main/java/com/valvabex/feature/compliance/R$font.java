/*
 * Holds one public static int identifier for a font; instantiation is blocked.
 */
package com.valvabex.feature.compliance;

public final class R$font {
  public static int verdana = 2131296258;

  private R$font() {
  }
}
