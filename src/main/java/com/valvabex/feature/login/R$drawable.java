/*
 * Holds one public static int identifier for a drawable; instantiation is blocked.
 */
package com.valvabex.feature.login;

public final class R$drawable {
  public static int ic_bankid = 2131230982;

  private R$drawable() {
  }
}
