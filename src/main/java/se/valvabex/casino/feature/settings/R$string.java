/*
 * Holds non-final integer string resource identifiers for the settings screen's title and its menu
 * items.
 */
package se.valvabex.casino.feature.settings;

public final class R$string {
  public static int menu_item_devices = 2131886554;

  public static int menu_item_language = 2131886555;

  public static int settings_title = 2131886754;

  private R$string() {
  }
}
