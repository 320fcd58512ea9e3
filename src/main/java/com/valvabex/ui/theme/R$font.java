/*
 * Holds one int font resource identifier; the class cannot be instantiated.
 */
package com.valvabex.ui.theme;

public final class R$font {
  private R$font() {
  }

  public static int helvetica_neue_lt_pro_roman = 0x7f090000;
}
