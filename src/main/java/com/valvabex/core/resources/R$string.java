/*
 * Maps string resource names to static int IDs for actions, errors, labels, form fields and
 * payment provider text. Fields run in alphabetical order by name, so a new entry goes in its
 * sorted place. The private constructor leaves only static access.
 */
package com.valvabex.core.resources;

public final class R$string {

    private R$string() {
    }

    /**
     * Each action_ field is named for a verb such as accept, cancel, save or try again.
     */
    public static int action_accept = 2131886114;
    public static int action_back = 2131886115;
    public static int action_cancel = 2131886116;
    public static int action_change = 2131886117;
    public static int action_close = 2131886118;
    public static int action_confirm = 2131886119;
    public static int action_continue = 2131886120;
    public static int action_delete = 2131886122;
    public static int action_download = 2131886123;
    public static int action_edit = 2131886124;
    public static int action_login = 2131886125;
    public static int action_logout = 2131886126;
    public static int action_mark_as_unread = 2131886127;
    public static int action_ok = 2131886128;
    public static int action_reject = 2131886130;
    public static int action_save = 2131886131;
    public static int action_settings = 2131886135;
    public static int action_skip = 2131886136;
    public static int action_try_again = 2131886137;
    public static int action_verify = 2131886138;
    public static int download_desc = 2131886260;
    public static int download_title = 2131886261;
    public static int email = 2131886263;
    /**
     * The error_ fields cover invalid email input, invalid phone number input, and an unknown
     * error together with its title.
     */
    public static int error_invalid_email = 2131886274;
    public static int error_invalid_phone_number = 2131886275;
    public static int error_title_unknown = 2131886278;
    public static int error_unknown = 2131886279;
    public static int label_deposit = 2131886389;
    public static int label_profile = 2131886407;
    public static int label_search = 2131886409;
    public static int page_menu_empty_label = 2131886624;
    public static int phone_number = 2131886630;
    /**
     * The provider_ fields, together with the swish_ and trustly_ subtitles, share names with the
     * logo_ drawables in this package.
     */
    public static int provider_card = 2131886667;
    public static int provider_swish = 2131886668;
    public static int provider_trustly = 2131886669;
    public static int set_nickname = 2131886753;
    public static int swish_subtitle = 2131886768;
    public static int terms_and_conditions = 2131886776;
    public static int title_about_the_app = 2131886780;
    public static int trustly_subtitle = 2131886788;
    public static int welcome = 2131886803;
}
