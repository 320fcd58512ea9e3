/*
 * Static int resource IDs for two plural resources. The private constructor blocks instantiation.
 */
package com.valvabex.core.format;

public final class R$plurals {

    private R$plurals() {
    }

    public static int minutes_label = 2131755010;
    public static int seconds_label = 2131755012;
}
