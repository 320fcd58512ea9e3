/*
 * Supplies the profile feature with int ids for its string resources, grouped by name prefix:
 * limits_ for the deposit, loss and session limit screens, logout_ for the logout confirmation,
 * and profile_ for balance, device, menu and support text. Fields are declared in alphabetical
 * order of their names, and their values rise in that same order.
 */
package se.valvabex.casino.feature.profile;

/**
 * Class to keep track of the app's resources.
 */
public final class R$string {
  private R$string() {}

  /**
   * limits_ ids cover the limit screens' amount field, help and history buttons, save button and
   * titles.
   */
  public static int limits_amount_field_placeholder = 2131886416;

  public static int limits_button_about_deposit_limits = 2131886417;

  public static int limits_button_about_loss_limits = 2131886418;

  public static int limits_button_about_session_limits = 2131886419;

  public static int limits_button_deposit_limits_history = 2131886420;

  public static int limits_button_save = 2131886421;

  public static int limits_deposit_title = 2131886422;

  /**
   * The three larger_than error ids pair up limit periods: daily against monthly, daily against
   * weekly, and weekly against monthly.
   */
  public static int limits_error_daily_larger_than_monthly = 2131886423;

  public static int limits_error_daily_larger_than_weekly = 2131886424;

  /**
   * These error ids name single-field problems: an invalid format, a value too high or a value too
   * low.
   */
  public static int limits_error_invalid_format = 2131886425;

  public static int limits_error_too_high = 2131886427;

  public static int limits_error_too_low = 2131886428;

  public static int limits_error_weekly_larger_than_monthly = 2131886430;

  public static int limits_format_hours = 2131886431;

  public static int limits_label_daily_limit = 2131886432;

  public static int limits_label_hours = 2131886433;

  public static int limits_label_monthly_limit = 2131886434;

  public static int limits_label_weekly_limit = 2131886435;

  public static int limits_loss_title = 2131886436;

  public static int limits_session_title = 2131886437;

  /**
   * limits_status_ ids describe a limit's state, from not set or awaiting approval or a
   * questionnaire, through future changes, to remaining amount or time.
   */
  public static int limits_status_awaiting_approval = 2131886438;

  public static int limits_status_awaiting_questionnaire = 2131886439;

  public static int limits_status_future_cleared = 2131886440;

  public static int limits_status_future_set = 2131886441;

  public static int limits_status_not_set = 2131886442;

  public static int limits_status_remaining_amount = 2131886443;

  public static int limits_status_remaining_time = 2131886444;

  public static int limits_title = 2131886446;

  /**
   * The logout ids form a title and description pair for one confirmation.
   */
  public static int logout_confirmation_desc = 2131886454;

  public static int logout_confirmation_title = 2131886455;

  public static int profile_balance_title = 2131886644;

  /**
   * profile_device_ ids serve the device page: its title and info text, an empty-list message, and
   * errors for listing and removing devices.
   */
  public static int profile_device_error_list_devices = 2131886646;

  public static int profile_device_error_remove_device = 2131886647;

  public static int profile_device_no_devices = 2131886649;

  public static int profile_device_page_info = 2131886650;

  public static int profile_device_page_title = 2131886651;

  public static int profile_label_deposit = 2131886652;

  public static int profile_label_history = 2131886653;

  public static int profile_label_withdraw = 2131886654;

  /**
   * profile_menu_item_ ids label the entries of the profile menu.
   */
  public static int profile_menu_item_customer_support = 2131886655;

  public static int profile_menu_item_gaming_history = 2131886656;

  public static int profile_menu_item_inbox = 2131886657;

  public static int profile_menu_item_limits = 2131886658;

  public static int profile_menu_item_reminders = 2131886659;

  public static int profile_menu_item_self_exclusion = 2131886660;

  public static int profile_menu_item_settings = 2131886661;

  public static int profile_menu_item_user_details = 2131886662;

  public static int profile_navigation_title = 2131886663;

  public static int profile_support_failed_open = 2131886664;
}
