/*
 * Keeps seeks from jumping over an ad pod that has not played yet, using events from the player's
 * emitter and ticks from a Ticker. onTick marks each pod the playhead is inside as played.
 * onSeekCompleted, reached through "didSeekTo", checks the seek's range against pod starts and
 * emits "seekTo" back to the latest unplayed pod it passed, keeping the first target in
 * mSnapBackAdPod and mResumePosition. When a tick or a later seek reaches that pod's end, a second
 * "seekTo" carries the playhead on to the target. The constructor does not register with the
 * Ticker, but removeListeners unregisters from it.
 */
package com.brightcove.ssai.seek;

import com.brightcove.player.controller.PlaybackController;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps seeks from passing over ads: a seek forward over the start of an ad pod that has not
 * been played yet goes back to that pod's start (the last such pod before the target), and once
 * the pod is over the playhead goes on to the target. Also carries out "skipAd".
 */
@Emits(events = {"seekTo"})
@ListensFor(events = {"skipAd", "didSeekTo"})
public class SeekManager extends AbstractComponent implements TickerObserver {

    private final Timeline mTimeline;
    private final Ticker mTicker;
    // Filled only by onTick and never cleared, so once the playhead has been inside a pod, later
    // seeks over that pod are not sent back to it.
    private final Set<AdPod> mPlayedAdPods = new HashSet<>();
    // The pod a seek was sent back to, and where that seek was going; null when none.
    private AdPod mSnapBackAdPod;
    private long mResumePosition;

    public SeekManager(PlaybackController playbackController, Timeline timeline, Ticker ticker) {
        super(playbackController.getEventEmitter(), SeekManager.class);
        mTimeline = timeline;
        mTicker = ticker;

        addListener("skipAd", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Passes the requested position straight on as "seekTo". The property must be a
                // Number, because a missing one throws NullPointerException here.
                seekTo(((Number) event.getProperties().get("seekPosition")).longValue());
            }
        });
        addListener("didSeekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                onSeekCompleted(
                    ((Number) event.getProperties().get("fromSeekPosition")).longValue(),
                    ((Number) event.getProperties().get("seekPosition")).longValue());
            }
        });
    }

    @Override
    public void onTick(long previousPosition, long currentPosition) {
        AdPod adPod = mTimeline.getAdPodAt(currentPosition);
        if (adPod != null) {
            mPlayedAdPods.add(adPod);
        }
        // The tick that reaches the pod's end finishes the snap-back. The field is cleared before
        // seeking, so the completed resume seek takes the scan path below, and another unplayed
        // pod between the end and the target snaps the playhead back again.
        if (mSnapBackAdPod != null && currentPosition >= getEnd(mSnapBackAdPod)) {
            mSnapBackAdPod = null;
            seekTo(mResumePosition);
        }
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        // Unregisters from the ticker as well, so ticks stop moving a component whose event
        // listeners are gone.
        mTicker.unregisterObserver(this);
    }

    private void onSeekCompleted(long fromPosition, long toPosition) {
        if (mSnapBackAdPod != null) {
            // Example: a pod at 60000 lasting 30000 ends at 90000, and a seek from 10000 to 120000
            // was sent back to 60000. A seek to 95000 clears the state and re-seeks to 120000,
            // while a seek to 150000 only clears it.
            if (toPosition >= getEnd(mSnapBackAdPod)) {
                // The rest of the pod was skipped: go on to where the first seek was going.
                mSnapBackAdPod = null;
                if (toPosition < mResumePosition) {
                    seekTo(mResumePosition);
                }
            } else if (toPosition < mSnapBackAdPod.getAbsoluteStartPosition()) {
                // Sought back before the pod: the first seek's target no longer holds.
                mSnapBackAdPod = null;
            }
            // Every seek completed during a snap-back returns here, including a seek that stays
            // inside the pod, so it never starts a new pod scan while a resume is pending.
            return;
        }
        AdPod passedAdPod = null;
        // Pods come in stream order, so the last match wins. For example, a seek from 10000 to
        // 200000 with unplayed pods starting at 60000 and 150000 picks 150000.
        for (AdPod adPod : mTimeline.getAdPods()) {
            long start = adPod.getAbsoluteStartPosition();
            // Both comparisons are strict, so a seek landing exactly on a pod's start, or starting
            // from it, passes nothing. A backward seek never matches.
            if (fromPosition < start && start < toPosition && !mPlayedAdPods.contains(adPod)) {
                passedAdPod = adPod;
            }
        }
        if (passedAdPod == null) {
            return;
        }
        // A target inside the pod needs no resume: the pod plays on into it.
        if (toPosition >= getEnd(passedAdPod)) {
            mSnapBackAdPod = passedAdPod;
            mResumePosition = toPosition;
        }
        seekTo(passedAdPod.getAbsoluteStartPosition());
    }

    private void seekTo(long position) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", position);
        eventEmitter.emit("seekTo", properties);
    }

    private static long getEnd(AdPod adPod) {
        // Absolute position just past the pod's last millisecond, the same half-open end that
        // Timeline uses for blocks.
        return adPod.getAbsoluteStartPosition() + adPod.getDuration();
    }
}
