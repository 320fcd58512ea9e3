/*
 * Holds integer string-resource identifiers for the conditions feature's app-version and
 * maintenance texts, in static fields, behind a private constructor.
 */
package se.valvabex.casino.feature.conditions;

public final class R$string {
  public static int invalid_app_update_action_label = 2131886378;

  public static int invalid_app_version_text = 2131886379;

  public static int invalid_app_version_title = 2131886380;

  public static int ongoing_maintenance_text = 2131886622;

  public static int ongoing_maintenance_title = 2131886623;

  private R$string() {}
}
