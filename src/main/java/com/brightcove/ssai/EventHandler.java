/*
 * Keeps one flag, whether the ad now playing was paused, so that only a pause inside an ad and the
 * play that follows it within the same pod become ad events. The didPause listener sets the flag,
 * the didPlay listener clears it, and the AdPodListener calls reset it whenever a pod starts or
 * ends. Completed seeks go to every registered PlaybackListener in the order they were added. All
 * three listeners are attached in the constructor, so events are handled as soon as the component
 * exists.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns the player's playback events into ad events: a pause during an ad is an "adPaused", the
 * play that follows it an "adResumed" (both with the player's properties, "playheadPosition"
 * among them). Completed seeks go on to the {@link PlaybackListener}s.
 */
@Emits(events = {"adPaused", "adResumed"})
@ListensFor(events = {"didPause", "didPlay", "didSeekTo"})
class EventHandler extends AbstractComponent implements AdPodListener {

    private final TimelineManager mTimelineManager;
    // Copy-on-write, so a listener may be added while a seek is being dispatched; the loop then
    // walks the snapshot taken when it began.
    private final List<PlaybackListener> mPlaybackListeners = new CopyOnWriteArrayList<>();
    private boolean mAdPaused;

    EventHandler(EventEmitter eventEmitter, TimelineManager timelineManager) {
        super(eventEmitter, EventHandler.class);
        mTimelineManager = timelineManager;

        addListener("didPause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // A pause outside an ad leaves the flag unset, so the play that follows it emits
                // nothing either.
                if (mTimelineManager.isPlayingAd()) {
                    mAdPaused = true;
                    eventEmitter.emit("adPaused", event.getProperties());
                }
            }
        });
        addListener("didPlay", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Only a play after a pause in the same pod resumes the ad.
                if (mAdPaused && mTimelineManager.isPlayingAd()) {
                    mAdPaused = false;
                    eventEmitter.emit("adResumed", event.getProperties());
                }
            }
        });
        addListener("didSeekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Any Number is accepted and widened to long; for example, an Integer 90000
                // becomes 90000L.
                long seekPosition = ((Number) event.getProperties().get("seekPosition")).longValue();
                for (PlaybackListener listener : mPlaybackListeners) {
                    listener.onSeekCompleted(seekPosition);
                }
            }
        });
    }

    void addPlaybackListener(PlaybackListener listener) {
        mPlaybackListeners.add(listener);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        // Reset so that a pause left over from an earlier pod cannot turn the first play of this
        // pod into adResumed.
        mAdPaused = false;
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        mAdPaused = false;
    }
}
