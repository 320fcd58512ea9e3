/*
 * Holds public static int identifiers named for game limits, game pause, self-test and gaming
 * overview texts. The fields are not final, so each read fetches the current value instead of a
 * constant inlined where it is used.
 */
package com.valvabex.feature.compliance;

public final class R$string {
  public static int game_limits = 2131886354;

  public static int game_limits_description = 2131886355;

  public static int game_pause = 2131886356;

  public static int game_pause_description = 2131886357;

  public static int game_pause_url = 2131886358;

  public static int gaming_overview_balance = 2131886359;

  public static int gaming_overview_formatted = 2131886360;

  public static int gaming_overview_last_login = 2131886361;

  public static int gaming_overview_year_results = 2131886362;

  public static int self_test = 2131886747;

  public static int self_test_description = 2131886748;

  private R$string() {
  }
}
