/*
 * Holds one public static int identifier named for a raw template resource.
 */
package com.valvabex.feature.login;

public final class R$raw {
  public static int turnstile_template = 2131820548;

  private R$raw() {
  }
}
