package com.brightcove.ssai.timeline.ticker;

/**
 * Observes a {@link Ticker}.
 *
 * @hide
 */
public interface TickerObserver {

    /**
     * Called when the playhead has moved forward.
     *
     * @param previousPosition the position of the previous tick, in milliseconds.
     * @param currentPosition  the player's position now, in milliseconds.
     */
    void onTick(long previousPosition, long currentPosition);
}
