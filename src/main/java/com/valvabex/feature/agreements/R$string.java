/*
 * Holds seven public static int identifiers named for terms acceptance titles and policy tags.
 * They are not final, so readers get the value held at run time rather than an inlined constant.
 */
package com.valvabex.feature.agreements;

public final class R$string {
  public static int accept_terms_page_title = 2131886108;

  public static int accept_terms_title = 2131886109;

  public static int accept_terms_version = 2131886110;

  public static int tag_data_controllers = 2131886771;

  public static int tag_privacy_policy = 2131886772;

  public static int tag_tracking_policy = 2131886773;

  public static int tag_user_terms = 2131886774;

  private R$string() {
  }
}
