/*
 * Holds integer string-resource identifiers for the gaming history screen: the header, row labels,
 * period and product group labels, financial summary labels and the empty-history text.
 */
package se.valvabex.casino.feature.gaminghistory;

public final class R$string {
  public static int header_gaming_history = 2131886371;

  public static int label_amount = 2131886385;

  public static int label_date = 2131886388;

  public static int label_external_bet_id = 2131886393;

  /**
   * The financial summary labels cover bet, deposits, win, win/loss and withdrawals.
   */
  public static int label_financial_summary_bet = 2131886394;

  public static int label_financial_summary_deposits = 2131886395;

  public static int label_financial_summary_win = 2131886396;

  public static int label_financial_summary_win_loss = 2131886397;

  public static int label_financial_summary_withdrawals = 2131886398;

  public static int label_id = 2131886399;

  public static int label_no_win = 2131886401;

  /**
   * Period choices are 90 days, month, week and year. The product groups follow, with an all entry
   * alongside betting, bingo and lotteries, casino, poker and slots.
   */
  public static int label_period_days_90 = 2131886402;

  public static int label_period_month = 2131886403;

  public static int label_period_week = 2131886404;

  public static int label_period_year = 2131886405;

  public static int label_transaction_type = 2131886411;

  public static int label_type = 2131886412;

  public static int product_group_all = 2131886638;

  public static int product_group_betting = 2131886639;

  public static int product_group_bingo_lotteries = 2131886640;

  public static int product_group_casino = 2131886641;

  public static int product_group_poker = 2131886642;

  public static int product_group_slots = 2131886643;

  public static int text_empty_history = 2131886777;

  private R$string() {}
}
