/*
 * Holds integer string-resource identifiers for the device management screen: its title and info
 * text, adding a device, an empty list and error messages.
 */
package se.valvabex.casino.feature.devices;

public final class R$string {
  public static int profile_device_add_device = 2131886645;

  public static int profile_device_error_list_devices = 2131886646;

  public static int profile_device_error_remove_device = 2131886647;

  public static int profile_device_failed_add_device = 2131886648;

  public static int profile_device_no_devices = 2131886649;

  public static int profile_device_page_info = 2131886650;

  public static int profile_device_page_title = 2131886651;

  private R$string() {}
}
