package com.brightcove.ssai;

/**
 * Told by the {@link EventHandler} about the player's playback events that move the playhead
 * other than by playing on.
 */
public interface PlaybackListener {

    /**
     * A seek has completed.
     *
     * @param seekPosition where the playhead is now, absolute, in milliseconds.
     */
    void onSeekCompleted(long seekPosition);
}
