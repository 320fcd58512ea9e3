/*
 * Holds three public static int identifiers named for access requirements strings; the private
 * constructor blocks instantiation.
 */
package com.valvabex.feature.accessrequirment;

public final class R$string {
  public static int access_requirements_discard_dialog_text = 2131886111;

  public static int access_requirements_discard_dialog_title = 2131886112;

  public static int access_requirements_title = 2131886113;

  private R$string() {
  }
}
