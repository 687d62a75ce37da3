package com.brightcove.ssai.timeline.ticker;

/**
 * Tracks the current playback position and notifies the registered {@link TickerObserver}s
 * through {@link TickerObserver#onTick(long, long)}.
 *
 * @hide
 */
public interface Ticker {

    /**
     * Stops the ticker, resets the position to zero and removes all observers.
     */
    void reset();

    /**
     * Starts to tick forwards (in lieu of {@link #stop()}) starting from the given position.
     *
     * @param position in which position it should start to tick.
     */
    void start(Position position);

    /**
     * Stops the ticker.
     */
    void stop();

    /**
     * Notifies the observers when the player position is ahead of the last known position.
     */
    void tick();

    /**
     * Registers a TickerObserver to observe the ticker.
     *
     * @param tickerObserver observer to register.
     */
    void registerObserver(TickerObserver tickerObserver);

    /**
     * Unregisters a TickerObserver to not be observable anymore.
     *
     * @param observer observer to remove.
     */
    void unregisterObserver(TickerObserver observer);

    /**
     * A Ticker position enum.
     */
    enum Position {

        /**
         * The position of the Ticker.
         */
        TICKER,
        /**
         * The position of the Player.
         */
        PLAYER,
    }
}
