/*
 * Drives a Ticker from player events and gates the player's progress events on it. A play starts
 * the ticker from its own position, a finished seek restarts it from the player's position, and a
 * pause, completion or seek start stops it. Stopping sets a flag that cancels each progress event
 * until the observer from getTickerEventObserver receives a tick and clears it. That observer must
 * be registered with the same ticker, or progress events stay blocked after the first stop.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

/**
 * Handles player events that control the ticker.
 */
@Emits(events = { })
@ListensFor(events = {
        "seekTo", "didSeekTo", "didPlay", "didPause", "completed", "progress"
})
class TickerEventHandler extends AbstractComponent {

    private Ticker mTicker;
    private final TickerEventObserver mTickerEventObserver;

    // Set when the ticker is stopped; progress events are blocked until the next tick.
    private boolean mShouldStopProgressEvent;

    // All listeners are attached here, so the handler is live as soon as it is built.
    TickerEventHandler(EventEmitter eventEmitter, Ticker ticker) {
        super(eventEmitter, TickerEventHandler.class);

        mTicker = ticker;
        mTickerEventObserver = new TickerEventObserver();

        addListener("didPlay", new StartTickerHandler());
        addListener("didSeekTo", new SeekTickerHandler());

        StopTickerHandler stopTickerHandler = new StopTickerHandler();
        addListener("didPause", stopTickerHandler);
        addListener("completed", stopTickerHandler);

        // We need to stop the ticker when seeking begins.
        addListener("seekTo", stopTickerHandler);

        addListener("progress", new ProgressHandler());
    }

    /**
     * Gets the {@link TickerObserver} implementation used within the handler
     *
     * @return a ticker observer
     */
    TickerObserver getTickerEventObserver() {
        return mTickerEventObserver;
    }

    private class ProgressHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            // Stopping propagation and preventing the default keeps later listeners and the
            // player's default handling from seeing progress while the ticker is halted.
            if (mShouldStopProgressEvent) {
                event.stopPropagation();
                event.preventDefault();
            }
        }
    }

    private class StopTickerHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            mShouldStopProgressEvent = true;
            mTicker.stop();
        }
    }

    private class SeekTickerHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            // Restarts from the player's position because the seek has moved playback away from
            // the ticker's last count.
            mTicker.start(Ticker.Position.PLAYER);
        }
    }

    private class StartTickerHandler implements EventListener {
        @Override
        public void processEvent(Event event) {
            // A plain play resumes from the ticker's own position.
            mTicker.start(Ticker.Position.TICKER);
        }
    }

    private class TickerEventObserver implements TickerObserver {

        @Override
        public void onTick(long currentPosition, long totalDuration) {
            // The first tick after a restart lifts the progress block.
            mShouldStopProgressEvent = false;
        }
    }

}
