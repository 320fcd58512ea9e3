/*
 * Lists static int resource IDs for drawables, so code can reference icons, logos and backgrounds
 * by field name. The private constructor leaves only static access.
 */
package com.valvabex.core.resources;

public final class R$drawable {

    private R$drawable() {
    }

    public static int ic_award = 2131230981;
    public static int ic_bingo_ball = 2131230983;
    public static int ic_coin = 2131230992;
    public static int ic_coins = 2131230993;
    public static int ic_delete = 2131230994;
    public static int ic_deposit = 2131230995;
    public static int ic_game_limits = 2131230996;
    public static int ic_game_pause = 2131230997;
    public static int ic_history = 2131230998;
    public static int ic_logo = 2131231002;
    public static int ic_menu = 2131231006;
    public static int ic_profile = 2131231011;
    public static int ic_search = 2131231012;
    public static int ic_time = 2131231014;
    public static int ic_wallet = 2131231015;
    /**
     * The three logo_ fields share their suffixes with the provider_ string fields in this
     * package's R$string class.
     */
    public static int logo_credit_cards = 2131231018;
    public static int logo_swish = 2131231019;
    public static int logo_trustly = 2131231020;
    public static int paf_background = 2131231093;
    public static int paf_logo_horizontal = 2131231094;
    public static int paf_rgb_neg = 2131231095;
    public static int self_test = 2131231096;
}
