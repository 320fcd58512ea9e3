/*
 * Android string resource IDs for the inbox screen, exposed as static int fields.
 */
package se.valvabex.casino.feature.inbox;

public final class R$string {
  public static int inbox_empty = 2131886375;

  public static int inbox_page_title = 2131886376;

  private R$string() {
  }
}
