/*
 * Gives the payment history and wallet screens int ids for their string resources, such as column
 * labels, an empty-history message and titles.
 */
package se.valvabex.casino.feature.paymenthistory;

/**
 * Class to keep track of the app's resources.
 */
public final class R$string {
  private R$string() {}

  /**
   * Each id is fixed at its declaration, so code reads the field rather than hard-coding the
   * number.
   */
  public static int label_deposit = 2131886389;

  public static int label_method = 2131886400;

  public static int label_reference = 2131886408;

  public static int label_time = 2131886410;

  public static int label_withdraw = 2131886414;

  public static int text_empty_history = 2131886777;

  public static int title_payment_history = 2131886782;

  public static int title_wallet = 2131886784;
}
