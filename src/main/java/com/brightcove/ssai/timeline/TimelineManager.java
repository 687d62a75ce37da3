/*
 * Keeps the last playhead position it was given, by a tick or a completed seek, and the ad pod
 * found there. moveTo compares that pod with the previous one by identity. On a change it tells
 * every listener that the old pod ended before telling any that the new pod started, so two
 * adjacent pods give both calls on one move. The relative position and duration are read from this
 * stored state, so they are only as fresh as the last tick or seek. The listeners are in a
 * copy-on-write list, so a listener added during a notification does not receive that
 * notification.
 */
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.PlaybackListener;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the playhead on a {@link Timeline}: it tells its {@link AdPodListener}s when an ad pod
 * starts and ends, and gives the position and duration the UI shows, which are relative to the
 * playing pod during an ad and to the content otherwise.
 */
public class TimelineManager implements TickerObserver, PlaybackListener {

    private final Timeline mTimeline;
    private final List<AdPodListener> mAdPodListeners = new CopyOnWriteArrayList<>();
    private long mPosition;
    private AdPod mPlayingAdPod;

    public TimelineManager(Timeline timeline) {
        mTimeline = timeline;
    }

    public Timeline getTimeline() {
        return mTimeline;
    }

    public void addAdPodListener(AdPodListener listener) {
        mAdPodListeners.add(listener);
    }

    /**
     * Forgets the listeners and the playhead.
     */
    public void reset() {
        // No onAdPodEnded is sent for a pod still playing, because listeners and state are dropped
        // together.
        mAdPodListeners.clear();
        mPlayingAdPod = null;
        mPosition = 0;
    }

    @Override
    public void onTick(long previousPosition, long currentPosition) {
        moveTo(currentPosition);
    }

    @Override
    public void onSeekCompleted(long seekPosition) {
        moveTo(seekPosition);
    }

    public boolean isPlayingAd() {
        return mPlayingAdPod != null;
    }

    /**
     * @return the ad playing now, or null.
     */
    public Ad getPlayingAd() {
        // Looks up the ad by absolute position inside the pod playing now.
        return mPlayingAdPod == null ? null : mPlayingAdPod.getAdAt(mPosition);
    }

    public long getContentLength() {
        return mTimeline.getContentLength();
    }

    /**
     * @return the playing pod's duration during an ad, else the content's length.
     */
    public long getCurrentRelativeDuration() {
        return mPlayingAdPod != null ? mPlayingAdPod.getDuration() : getContentLength();
    }

    /**
     * @return the time since the playing pod started during an ad, else the position in the
     * content.
     */
    public long getCurrentRelativePlayheadPosition() {
        if (mPlayingAdPod != null) {
            // Example: a pod starting at 60000 with the playhead at 75000 gives 15000.
            return mPosition - mPlayingAdPod.getAbsoluteStartPosition();
        }
        TimelineBlock block = mTimeline.getTimelineBlockAt(mPosition);
        if (block == null) {
            // Past the stream's end.
            return getContentLength();
        }
        // Example: a content block at absolute 60000 with relative offset 30000 and the playhead
        // at 70000 gives 40000.
        return block.getRelativeOffset() + mPosition - block.getAbsoluteOffset();
    }

    private void moveTo(long position) {
        mPosition = position;
        AdPod adPod = mTimeline.getAdPodAt(position);
        // Identity check. Moving within the same pod, or from content to content (null to null),
        // sends nothing.
        if (adPod == mPlayingAdPod) {
            return;
        }
        AdPod endedAdPod = mPlayingAdPod;
        // Updated before notifying, so listeners that call isPlayingAd or getPlayingAd already see
        // the new pod.
        mPlayingAdPod = adPod;
        if (endedAdPod != null) {
            for (AdPodListener listener : mAdPodListeners) {
                listener.onAdPodEnded(endedAdPod);
            }
        }
        if (adPod != null) {
            for (AdPodListener listener : mAdPodListeners) {
                listener.onAdPodStarted(adPod);
            }
        }
    }
}
