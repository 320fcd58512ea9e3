/*
 * Holds int identifiers for the collapsible list's show-more and show-less indicators and for the
 * error view's default title and body.
 */
package com.valvabex.ui.components;

public final class R$string {
  private R$string() {
  }

  public static int collapsible_list_indicator_show_less = 0x7f120067;

  public static int collapsible_list_indicator_show_more = 0x7f120068;

  public static int error_view_default_body = 0x7f1200c9;

  public static int error_view_default_title = 0x7f1200ca;
}
