/*
 * Int ids for the all, deposit and withdrawal direction labels; the private constructor blocks
 * instances.
 */
package com.valvabex.data.history;

public final class R$string {
  public static int label_direction_all = 2131886390;

  public static int label_direction_deposit = 2131886391;

  public static int label_direction_withdrawal = 2131886392;

  private R$string() {
  }
}
