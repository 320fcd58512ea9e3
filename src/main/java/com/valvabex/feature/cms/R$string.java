/*
 * Holds one public static int identifier named for an about-page title.
 */
package com.valvabex.feature.cms;

public final class R$string {
  public static int title_about_paf = 2131886779;

  private R$string() {
  }
}
