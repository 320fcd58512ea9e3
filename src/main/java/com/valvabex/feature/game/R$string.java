/*
 * Holds two public static int identifiers named for the load-failure title and description.
 */
package com.valvabex.feature.game;

public final class R$string {
  public static int failed_to_load_desc = 2131886340;

  public static int failed_to_load_title = 2131886341;

  private R$string() {
  }
}
