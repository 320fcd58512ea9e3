/*
 * Int ids for the registration title, subtitle and register action, the terms texts, and error
 * messages for the underage, intentional-rejection and contact-support cases. The fields are
 * non-final, so they are read at run time.
 */
package com.valvabex.data.registration;

public final class R$string {
  public static int registration_action_register = 2131886674;

  public static int registration_error_contact_support_text = 2131886675;

  public static int registration_error_contact_support_title = 2131886676;

  public static int registration_error_contact_support_try_again = 2131886677;

  public static int registration_error_intentional_rejection = 2131886678;

  public static int registration_error_underage = 2131886679;

  public static int registration_subtitle = 2131886680;

  public static int registration_terms_error = 2131886681;

  public static int registration_terms_label = 2131886682;

  public static int registration_terms_title = 2131886683;

  public static int registration_title = 2131886684;

  /**
   * The private constructor keeps this holder of ids from being instantiated.
   */
  private R$string() {
  }
}
