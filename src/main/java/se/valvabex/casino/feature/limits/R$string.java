/*
 * Android string resource IDs for the limits screens. They cover deposit-history labels, limit
 * titles, buttons, field placeholders and status texts, and each is a static int field referenced
 * by name from code.
 */
package se.valvabex.casino.feature.limits;

public final class R$string {
  /**
   * These fields are not final, so they are not compile-time constants, and Java rejects them as
   * switch case labels or annotation values.
   */
  public static int deposit_history_daily = 2131886231;

  public static int deposit_history_monthly = 2131886232;

  public static int deposit_history_title = 2131886233;

  public static int deposit_history_type_decrease = 2131886234;

  public static int deposit_history_type_equal = 2131886235;

  public static int deposit_history_type_increase = 2131886236;

  public static int deposit_history_type_initial = 2131886237;

  public static int deposit_history_weekly = 2131886238;

  /**
   * The limits_* IDs sit in a separate numeric block from the deposit_history_* IDs, so code
   * should refer to fields by name and never rely on the numbers being adjacent.
   */
  public static int limits_amount_field_placeholder = 2131886416;

  public static int limits_button_about_deposit_limits = 2131886417;

  public static int limits_button_about_loss_limits = 2131886418;

  public static int limits_button_about_session_limits = 2131886419;

  public static int limits_button_deposit_limits_history = 2131886420;

  public static int limits_button_save = 2131886421;

  public static int limits_deposit_title = 2131886422;

  public static int limits_format_hours = 2131886431;

  public static int limits_label_daily_limit = 2131886432;

  public static int limits_label_hours = 2131886433;

  public static int limits_label_monthly_limit = 2131886434;

  public static int limits_label_weekly_limit = 2131886435;

  public static int limits_loss_title = 2131886436;

  public static int limits_session_title = 2131886437;

  public static int limits_status_future_cleared = 2131886440;

  public static int limits_status_future_set = 2131886441;

  public static int limits_status_not_set = 2131886442;

  public static int limits_status_remaining_amount = 2131886443;

  public static int limits_status_remaining_time = 2131886444;

  public static int limits_time_field_placeholder = 2131886445;

  public static int limits_title = 2131886446;

  private R$string() {
  }
}
