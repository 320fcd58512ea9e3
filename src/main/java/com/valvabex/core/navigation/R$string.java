/*
 * Holds one static int resource ID for a string in this package.
 */
package com.valvabex.core.navigation;

public final class R$string {

    private R$string() {
    }

    public static int webview_target_play_responsibly = 2131886802;
}
