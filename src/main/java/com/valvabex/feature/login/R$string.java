/*
 * Holds public static int identifiers named for login texts: biometric enrolment and prompts,
 * username and password labels, changing the login method, and login error messages. The fields
 * are not final, so code that reads them gets the value held at run time instead of a constant
 * inlined where it is used. The private constructor blocks instantiation.
 */
package com.valvabex.feature.login;

public final class R$string {
  public static int bankid = 2131886153;

  public static int biometric_enroll_settings_body = 2131886155;

  public static int biometric_enroll_settings_title = 2131886156;

  public static int biometric_first_time_enroll = 2131886157;

  public static int biometric_prompt_description_activated = 2131886159;

  public static int biometric_prompt_description_enroll = 2131886160;

  public static int biometric_prompt_title = 2131886162;

  public static int label_bankid_another_device = 2131886386;

  public static int label_biometric = 2131886387;

  public static int label_username = 2131886413;

  public static int login_bankid_error_user_cancel = 2131886447;

  public static int login_biometric_unavailable = 2131886448;

  public static int login_change_method = 2131886449;

  public static int login_error_failed = 2131886450;

  public static int login_error_reject_terms = 2131886451;

  public static int placeholder_password = 2131886635;

  private R$string() {
  }
}
