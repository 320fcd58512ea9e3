/*
 * Holds integer string resource identifiers for the self risk assessment screens, such as action
 * labels and page titles. The fields are public, static and not final, so they are not
 * compile-time constants and are read at runtime rather than inlined.
 */
package se.valvabex.casino.feature.selfRiskAssessment;

public final class R$string {
  public static int action_play_responsibly = 2131886129;

  public static int action_search_help = 2131886132;

  public static int action_self_exclution = 2131886133;

  public static int action_set_limits = 2131886134;

  public static int actions_close = 2131886139;

  public static int actions_next = 2131886140;

  public static int play_responsibly_url = 2131886636;

  public static int search_help_url = 2131886713;

  public static int self_test_page_title = 2131886749;

  public static int self_test_question_page_title = 2131886750;

  public static int self_test_title = 2131886751;

  public static int set_limits_url = 2131886752;

  public static int text_play_responsibly = 2131886778;

  private R$string() {
  }
}
