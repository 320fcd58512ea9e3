/*
 * Holds int string-resource identifiers for the source-of-wealth requirement screen, along with
 * customer-service and question-block titles; the class is not instantiable.
 */
package com.valvabex.feature.requirementsourceofwealth;

public final class R$string {
  private R$string() {
  }

  public static int customer_service_item_title = 0x7f120080;

  public static int question_block_title = 0x7f12024e;

  public static int source_of_wealth_desc_apply = 0x7f1202a9;

  public static int source_of_wealth_error = 0x7f1202aa;

  public static int source_of_wealth_title = 0x7f1202ab;
}
