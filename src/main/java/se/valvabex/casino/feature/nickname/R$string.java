package se.valvabex.casino.feature.nickname;

/**
 * Class to keep track of the app's resources.
 */
public final class R$string {
  private R$string() {}

  /**
   * Non-final, so each read loads the current value at run time instead of a compile-time copy.
   */
  public static int create_nickname_placeholder = 2131886206;

  public static int create_nickname_title = 2131886207;
}
