/*
 * Polls the player's current position every 20 ms on the main thread and tells each registered
 * observer when that position has moved forward. start posts a runnable that reposts itself while
 * mIsStarted is set. stop runs one final tick before cancelling the loop. reset cancels the loop,
 * zeroes the stored position and drops every observer. The stored playhead only changes inside
 * tick, and only upward, so after a backward seek no callbacks fire until the player passes the
 * stored value again.
 */
package com.brightcove.ssai.timeline.ticker;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.display.VideoDisplayComponent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Default thread safe {@link Ticker} implementation.
 *
 * @hide
 */
class BrightcoveTicker implements Ticker {

    private static final int POLL_INTERVAL_MS = 20;

    /**
     * The copy-on-write set lets observers register or unregister while a notification loop is
     * running without a ConcurrentModificationException. Adding the same observer twice has no
     * effect.
     */
    private final Set<TickerObserver> mTickerObservers = new CopyOnWriteArraySet<>();
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    private VideoDisplayComponent mVideoDisplayComponent;
    private long mCurrentPlayheadPositionMillis;
    private boolean mIsStarted;

    BrightcoveTicker(VideoDisplayComponent videoDisplayComponent) {
        mVideoDisplayComponent = videoDisplayComponent;
    }

    private Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag lets internalStop end the loop: a run that still executes after the flag is
            // cleared neither ticks nor reposts itself.
            if (mIsStarted) {
                tick();
                mMainThreadHandler.postDelayed(this, POLL_INTERVAL_MS);
            }
        }
    };

    @Override
    public void start(Position position) {
        switch (position) {
            case PLAYER:
                start(mVideoDisplayComponent.getPlayerCurrentPosition());
                break;
            case TICKER:
                start(mCurrentPlayheadPositionMillis);
                break;
        }
    }

    private void start(long from) {
        internalStop();
        mCurrentPlayheadPositionMillis = from;
        // Stopping first keeps a second copy of the runnable from being queued. mIsStarted takes
        // the result of post, so it stays false if the main looper rejects the message.
        mIsStarted = mMainThreadHandler.post(mTickRunnable);
    }

    @Override
    public void stop() {
        tickAndStop();
    }

    @Override
    public void reset() {
        internalStop();
        mCurrentPlayheadPositionMillis = 0l;
        mTickerObservers.clear();
    }

    @Override
    public void tick() {
        long displayComponentCurrentPosition = mVideoDisplayComponent.getPlayerCurrentPosition();

        // Example: with 5000 stored, a player position of 4980 after a seek back gives no
        // callback, while 5020 sends (5000, 5020) to each observer. Negative player positions are
        // ignored.
        if (displayComponentCurrentPosition >= 0
            && displayComponentCurrentPosition > mCurrentPlayheadPositionMillis) {

            long previousPosition = mCurrentPlayheadPositionMillis;
            mCurrentPlayheadPositionMillis = displayComponentCurrentPosition;

            for (TickerObserver tickerObserver : mTickerObservers) {
                tickerObserver.onTick(previousPosition, mCurrentPlayheadPositionMillis);
            }
        }
    }

    @Override
    public void registerObserver(TickerObserver tickerObserver) {
        mTickerObservers.add(tickerObserver);
    }

    @Override
    public void unregisterObserver(TickerObserver observer) {
        mTickerObservers.remove(observer);
    }

    private void tickAndStop() {
        tick();
        internalStop();
    }

    private void internalStop() {
        mIsStarted = false;
        mMainThreadHandler.removeCallbacks(mTickRunnable);
    }
}
