/*
 * One non-final int id for the self-test completion error.
 */
package com.valvabex.domain.selfRiskAssessment;

public final class R$string {
  public static int complete_self_test_error = 2131886204;

  private R$string() {
  }
}
