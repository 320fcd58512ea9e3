/*
 * Lists integer string-resource identifiers for the deposit flow: amount limits, payment method
 * choice, Swish, deposit blocks and transaction status. The fields are static but not final, and
 * the private constructor stops instances, so the class serves only as a holder of these values.
 */
package se.valvabex.casino.feature.deposit;

public final class R$string {
  public static int deposit_add_payment_method = 2131886212;

  public static int deposit_amount_requirement_maximum = 2131886213;

  public static int deposit_amount_requirement_minimum = 2131886214;

  public static int deposit_amount_selection_title = 2131886215;

  /**
   * The block fields come in message and title pairs, one pair per reason: all categories frozen,
   * limit reached, source of funds, source of wealth and unknown.
   */
  public static int deposit_block_all_categories_frozen_message = 2131886216;

  public static int deposit_block_all_categories_frozen_title = 2131886217;

  public static int deposit_block_limit_reached_message = 2131886218;

  public static int deposit_block_limit_reached_title = 2131886219;

  public static int deposit_block_source_of_funds_message = 2131886220;

  public static int deposit_block_source_of_funds_title = 2131886221;

  public static int deposit_block_source_of_wealth_message = 2131886222;

  public static int deposit_block_source_of_wealth_title = 2131886223;

  public static int deposit_block_unknown_message = 2131886224;

  public static int deposit_block_unknown_title = 2131886225;

  public static int deposit_change_payment_method = 2131886226;

  public static int deposit_choose_account_title = 2131886227;

  public static int deposit_daily_limit_label = 2131886228;

  public static int deposit_done = 2131886229;

  public static int deposit_error_no_account_selected = 2131886230;

  public static int deposit_limit_amount_requirement_maximum = 2131886239;

  /**
   * Swish appears twice, here as a label for opening the app and below as a phone-number
   * placeholder.
   */
  public static int deposit_open_swish_app = 2131886240;

  public static int deposit_preselect_min_max = 2131886241;

  public static int deposit_select_method_action = 2131886247;

  public static int deposit_select_method_error = 2131886248;

  public static int deposit_swish_phone_number_placeholder = 2131886249;

  public static int deposit_transaction_id_label = 2131886250;

  public static int deposit_transaction_new_balance = 2131886251;

  public static int deposit_transaction_progress_status = 2131886252;

  private R$string() {}
}
