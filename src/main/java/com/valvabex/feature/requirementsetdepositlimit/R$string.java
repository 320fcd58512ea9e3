/*
 * Holds int identifiers for the deposit-limit requirement's strings. They cover the daily, weekly
 * and monthly limit labels, a title, a message and an about-deposit-limits button label; no
 * instances can be created.
 */
package com.valvabex.feature.requirementsetdepositlimit;

public final class R$string {
  private R$string() {
  }

  public static int deposit_requirement_limits_label_daily_limit = 0x7f1200a2;

  public static int deposit_requirement_limits_label_monthly_limit = 0x7f1200a3;

  public static int deposit_requirement_limits_label_weekly_limit = 0x7f1200a4;

  public static int deposit_requirement_limits_message = 0x7f1200a5;

  public static int deposit_requirement_limits_title = 0x7f1200a6;

  public static int limits_button_about_deposit_limits = 0x7f120151;
}
