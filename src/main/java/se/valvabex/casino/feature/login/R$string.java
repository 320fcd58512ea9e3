/*
 * String resource IDs for the login feature, covering app-update dialogs, the login-required
 * prompt and the login title.
 */
package se.valvabex.casino.feature.login;

public final class R$string {
  /**
   * The fields are not final, so these IDs are not compile-time constants and cannot serve as
   * switch case labels.
   */
  public static int app_update_available_description = 2131886144;

  public static int app_update_available_title = 2131886145;

  public static int app_update_downloading_description = 2131886146;

  public static int app_update_downloading_title = 2131886147;

  public static int app_update_error_description = 2131886148;

  public static int app_update_error_title = 2131886149;

  public static int app_update_install_description = 2131886150;

  public static int app_update_install_title = 2131886151;

  public static int login_required_desc = 2131886452;

  public static int login_required_title = 2131886453;

  public static int title_login = 2131886781;

  private R$string() {
  }
}
