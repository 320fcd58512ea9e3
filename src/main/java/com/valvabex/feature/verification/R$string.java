/*
 * Holds int identifiers for the verification strings: email and phone screen titles, code entry,
 * expiry and error messages. It also holds marketing-preference titles for email and for phone
 * news or offers, plus a receive-news semantics label. The fields are static and not final, and
 * the private constructor prevents instances.
 */
package com.valvabex.feature.verification;

public final class R$string {
  private R$string() {
  }

  public static int email_marketing_preference_title = 0x7f1200b8;

  public static int email_title = 0x7f1200b9;

  public static int email_update_verify_title = 0x7f1200ba;

  public static int email_verification_confirm = 0x7f1200bb;

  public static int email_verification_expired = 0x7f1200bc;

  public static int email_verification_verify_email_error = 0x7f1200bd;

  public static int marketing_preference_phone_news_title = 0x7f1201c1;

  public static int marketing_preference_phone_offer_title = 0x7f1201c2;

  public static int phone_number_title = 0x7f120227;

  public static int phone_number_validation_description = 0x7f120228;

  public static int phone_number_validation_title = 0x7f120229;

  public static int phone_verification_expired = 0x7f12022a;

  public static int receive_news_semantics = 0x7f120251;

  public static int verification_code_title = 0x7f1202cf;

  public static int verification_title = 0x7f1202d0;

  public static int verification_verify_phone_number_error = 0x7f1202d1;
}
