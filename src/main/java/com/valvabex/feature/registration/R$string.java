/*
 * Maps the names of the registration screen's string resources to int identifiers. They cover the
 * title and subtitle, the register action, the terms label, title and error, a phone number
 * prompt, and several error texts, among them a contact-support group. The fields are public
 * static and not final. The private constructor keeps the class from being instantiated.
 */
package com.valvabex.feature.registration;

public final class R$string {
  private R$string() {
  }

  public static int label_phone_number_required = 0x7f120146;

  public static int registration_action_register = 0x7f120252;

  public static int registration_error_contact_support_text = 0x7f120253;

  public static int registration_error_contact_support_title = 0x7f120254;

  public static int registration_error_contact_support_try_again = 0x7f120255;

  public static int registration_error_intentional_rejection = 0x7f120256;

  public static int registration_error_underage = 0x7f120257;

  public static int registration_subtitle = 0x7f120258;

  public static int registration_terms_error = 0x7f120259;

  public static int registration_terms_label = 0x7f12025a;

  public static int registration_terms_title = 0x7f12025b;

  public static int registration_title = 0x7f12025c;
}
