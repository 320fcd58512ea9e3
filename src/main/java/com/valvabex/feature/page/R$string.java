/*
 * Holds int identifiers for three page-feature string resources; the private constructor blocks
 * instantiation.
 */
package com.valvabex.feature.page;

public final class R$string {
  private R$string() {
  }

  public static int bingo_card_play = 0x7f12004a;

  public static int game_card_new = 0x7f120110;

  public static int game_launch_failed_update_required = 0x7f120111;
}
