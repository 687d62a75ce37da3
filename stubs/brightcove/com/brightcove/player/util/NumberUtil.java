/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls.
 */
package com.brightcove.player.util;

public final class NumberUtil {

    private NumberUtil() {
    }

    /** [value] as an int, held to the int range. */
    public static int safeLongToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
