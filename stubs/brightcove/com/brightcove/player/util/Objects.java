/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls.
 */
package com.brightcove.player.util;

public final class Objects {

    private Objects() {
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
