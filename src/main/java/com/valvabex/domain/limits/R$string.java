/*
 * Int ids for the limit screens: deposit, loss and session titles, daily, weekly and monthly
 * labels, validation errors and status lines. The fields are public, static and non-final, so code
 * reads them at run time and could also reassign them.
 */
package com.valvabex.domain.limits;

public final class R$string {
  public static int limits_amount_field_placeholder = 2131886416;

  public static int limits_button_about_deposit_limits = 2131886417;

  public static int limits_button_about_loss_limits = 2131886418;

  public static int limits_button_about_session_limits = 2131886419;

  public static int limits_button_deposit_limits_history = 2131886420;

  public static int limits_button_save = 2131886421;

  public static int limits_deposit_title = 2131886422;

  /**
   * Three ordering errors cover each pair of periods: daily over monthly, daily over weekly, and
   * weekly over monthly.
   */
  public static int limits_error_daily_larger_than_monthly = 2131886423;

  public static int limits_error_daily_larger_than_weekly = 2131886424;

  /**
   * Amount input checks have separate ids for a bad format, a missing value, too high, too low and
   * an unknown failure.
   */
  public static int limits_error_invalid_format = 2131886425;

  public static int limits_error_required = 2131886426;

  public static int limits_error_too_high = 2131886427;

  public static int limits_error_too_low = 2131886428;

  public static int limits_error_unknown = 2131886429;

  public static int limits_error_weekly_larger_than_monthly = 2131886430;

  public static int limits_format_hours = 2131886431;

  public static int limits_label_daily_limit = 2131886432;

  public static int limits_label_hours = 2131886433;

  public static int limits_label_monthly_limit = 2131886434;

  public static int limits_label_weekly_limit = 2131886435;

  public static int limits_loss_title = 2131886436;

  public static int limits_session_title = 2131886437;

  /**
   * Seven status ids follow, running from awaiting approval through remaining time.
   */
  public static int limits_status_awaiting_approval = 2131886438;

  public static int limits_status_awaiting_questionnaire = 2131886439;

  public static int limits_status_future_cleared = 2131886440;

  public static int limits_status_future_set = 2131886441;

  public static int limits_status_not_set = 2131886442;

  public static int limits_status_remaining_amount = 2131886443;

  public static int limits_status_remaining_time = 2131886444;

  public static int limits_title = 2131886446;

  private R$string() {
  }
}
