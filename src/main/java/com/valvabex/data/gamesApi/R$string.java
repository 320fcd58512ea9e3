/*
 * Holds public static int ids for game error texts; because the fields are not final, code reads
 * them at run time rather than inlining them.
 */
package com.valvabex.data.gamesApi;

public final class R$string {
  public static int error_blocked = 2131886271;

  public static int error_gaming_freeze = 2131886272;

  public static int error_maintenance = 2131886276;

  public static int error_nickname_required = 2131886277;

  public static int error_unknown_title = 2131886280;

  private R$string() {
  }
}
