/*
 * String resource ID for the launch feature, held in a static int field.
 */
package se.valvabex.casino.feature.launch;

public final class R$string {
  public static int action_create_account = 2131886121;

  private R$string() {
  }
}
