/*
 * Holds integer string resource identifiers for the self exclusion screens: headers, button
 * labels, descriptions and failure messages for account lock, gaming freeze and quick break. The
 * fields are public, static and not final, so reads happen at runtime and none can serve as a
 * switch case label.
 */
package se.valvabex.casino.feature.selfexclusion;

public final class R$string {
  public static int self_exclusion_account_lock_sheet_desc = 2131886724;

  public static int self_exclusion_header = 2131886725;

  public static int self_exclusion_settings_exclude_active = 2131886726;

  public static int self_exclusion_settings_exclude_active_desc = 2131886727;

  public static int self_exclusion_settings_exclude_button = 2131886728;

  public static int self_exclusion_settings_game_freeze_button = 2131886729;

  public static int self_exclusion_settings_game_freeze_desc = 2131886730;

  public static int self_exclusion_settings_game_freeze_title = 2131886731;

  public static int self_exclusion_settings_quick_break_apply_desc = 2131886732;

  public static int self_exclusion_settings_quick_break_apply_title = 2131886733;

  public static int self_exclusion_settings_quick_break_button = 2131886734;

  public static int self_exclusion_settings_quick_break_desc = 2131886735;

  public static int self_exclusion_settings_quick_break_desc_enabled = 2131886736;

  public static int self_exclusion_settings_quick_break_dialog_desc = 2131886737;

  public static int self_exclusion_settings_quick_break_not_apply_desc = 2131886738;

  public static int self_exclusion_settings_quick_break_not_apply_title = 2131886739;

  public static int self_exclusion_settings_quick_break_title = 2131886740;

  public static int self_exclusion_settings_self_exclusion_desc = 2131886741;

  public static int self_exclusion_time_period = 2131886742;

  /**
   * The four update_failed fields give each action its own message id, and gaming freeze also has
   * a separate general case.
   */
  public static int self_exclusion_update_failed_account_lock = 2131886743;

  public static int self_exclusion_update_failed_gaming_freeze = 2131886744;

  public static int self_exclusion_update_failed_gaming_freeze_general = 2131886745;

  public static int self_exclusion_update_failed_quick_break = 2131886746;

  /**
   * The private constructor blocks instantiation, so the class only holds static values.
   */
  private R$string() {
  }
}
