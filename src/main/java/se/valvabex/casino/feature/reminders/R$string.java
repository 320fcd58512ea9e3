/*
 * Holds int ids for the reminders feature's strings: reminder_sheet_ ids for the sheet's title,
 * body texts and action labels, and reminders_setting_ and reminders_settings_ ids for the
 * settings screen.
 */
package se.valvabex.casino.feature.reminders;

/**
 * Class to keep track of the app's resources.
 */
public final class R$string {
  private R$string() {}

  public static int reminder_sheet_advice = 2131886685;

  public static int reminder_sheet_break = 2131886686;

  public static int reminder_sheet_break_body = 2131886687;

  public static int reminder_sheet_continue = 2131886688;

  public static int reminder_sheet_interval_body = 2131886689;

  public static int reminder_sheet_limits = 2131886690;

  public static int reminder_sheet_more_options = 2131886691;

  public static int reminder_sheet_new_game_body = 2131886692;

  public static int reminder_sheet_title = 2131886693;

  public static int reminders_setting_disclaimer = 2131886694;

  public static int reminders_setting_interval_disclaimer = 2131886695;

  public static int reminders_setting_on_game_start = 2131886696;

  public static int reminders_setting_on_login = 2131886697;

  /**
   * The interval ids sit in text order of their names (120, 30, 60), so their declaration order is
   * not numeric order.
   */
  public static int reminders_settings_interval_120 = 2131886698;

  public static int reminders_settings_interval_30 = 2131886699;

  public static int reminders_settings_interval_60 = 2131886700;

  public static int reminders_settings_interval_title = 2131886701;

  public static int reminders_settings_title = 2131886702;

  /**
   * This id names text for a settings update that failed.
   */
  public static int reminders_settings_update_fail = 2131886703;

  public static int reminders_title = 2131886704;
}
