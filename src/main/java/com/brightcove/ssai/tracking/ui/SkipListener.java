/*
 * On each completed seek, finds the block and the ad at the position the seek started from. When
 * that ad is linear and the target is at or past its end, its linear skip events go to the
 * Tracker. Seeks starting in content, seeks backward, and seeks that stay inside the ad send
 * nothing.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Tracks the skip events of a linear ad when a seek ("didSeekTo") took the playhead from inside
 * it to its end or beyond.
 *
 * @hide
 */
class SkipListener implements EventListener {

    private final Tracker mTracker;
    private final Timeline mTimeline;

    SkipListener(Tracker tracker, Timeline timeline) {
        mTracker = tracker;
        mTimeline = timeline;
    }

    @Override
    public void processEvent(Event event) {
        Object from = event.getProperties().get("fromSeekPosition");
        Object to = event.getProperties().get("seekPosition");
        // An event without two Number positions is ignored rather than failing a cast.
        if (!(from instanceof Number) || !(to instanceof Number)) {
            return;
        }
        long fromPosition = ((Number) from).longValue();
        TimelineBlock timelineBlock = mTimeline.getTimelineBlockAt(fromPosition);
        if (timelineBlock == null || !timelineBlock.isAd()) {
            return;
        }
        Ad<?> ad = timelineBlock.getAdPod().getAdAt(fromPosition);
        // The end is inclusive. For an ad from 60000 to 75000, a seek from 65000 to 75000 tracks a
        // skip, but a seek to 74999 does not.
        if (ad == null || !ad.isLinear() || ((Number) to).longValue() < ad.getAbsoluteEndPosition()) {
            return;
        }
        List<TrackingEvent> trackingEvents =
            ad.getCreativeTrackingEvents(TrackingType.SKIP, Ad.Type.LINEAR);
        if (!trackingEvents.isEmpty()) {
            mTracker.track(trackingEvents);
        }
    }
}
