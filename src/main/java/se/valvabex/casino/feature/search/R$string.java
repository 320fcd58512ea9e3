/*
 * Holds integer string resource identifiers for the search screen, which are read statically and
 * passed to Android resource lookups such as getString. The fields are public and not final, so
 * their values can be reassigned at runtime and cannot serve as switch case labels.
 */
package se.valvabex.casino.feature.search;

public final class R$string {
  public static int search_button_label = 2131886706;

  public static int search_clear_all = 2131886707;

  public static int search_filter_category_feature = 2131886708;

  public static int search_filter_category_reels = 2131886709;

  public static int search_filter_category_supplier = 2131886710;

  public static int search_filter_category_theme = 2131886711;

  public static int search_filter_category_type = 2131886712;

  public static int search_label = 2131886714;

  public static int search_no_query_description = 2131886716;

  public static int search_no_query_or_filter_description = 2131886717;

  public static int search_no_results_description = 2131886718;

  public static int search_subtitle = 2131886719;

  private R$string() {
  }
}
