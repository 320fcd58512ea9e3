/*
 * Int ids for the biometric prompt title and its two descriptions, and for login error texts,
 * including BankID user cancellation and biometrics being unavailable.
 */
package com.valvabex.domain.login;

public final class R$string {
  public static int biometric_prompt_description_activated = 2131886159;

  public static int biometric_prompt_description_enroll = 2131886160;

  public static int biometric_prompt_title = 2131886162;

  public static int login_bankid_error_user_cancel = 2131886447;

  public static int login_biometric_unavailable = 2131886448;

  public static int login_error_failed = 2131886450;

  private R$string() {
  }
}
