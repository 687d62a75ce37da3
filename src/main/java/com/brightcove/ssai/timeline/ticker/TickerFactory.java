/*
 * Static factory that cannot be instantiated. Each call wraps the view's video display in a new
 * BrightcoveTicker.
 */
package com.brightcove.ssai.timeline.ticker;

import com.brightcove.player.view.BaseVideoView;

/**
 * Creates the {@link Ticker} that follows a video view's playhead.
 *
 * @hide
 */
public final class TickerFactory {

    private TickerFactory() {
    }

    public static Ticker createTicker(BaseVideoView baseVideoView) {
        return new BrightcoveTicker(baseVideoView.getVideoDisplay());
    }
}
