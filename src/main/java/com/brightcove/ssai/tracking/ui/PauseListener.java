/*
 * Turns an "adPaused" player event into PAUSE tracking. It reads the playhead in milliseconds from
 * the event properties, finds the timeline block and the ad at that position, and hands the ad's
 * linear PAUSE tracking events to the tracker. Null events and events of other types are ignored.
 * Processing also stops when the block is not an ad block or no ad is found at that position.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;
import java.util.Map;

/**
 * This class is responsible to track Pause Events using a given
 * {@link Tracker} object.
 *
 * @hide
 */
class PauseListener implements EventListener {

    private final Tracker mTracker;
    private final Timeline mTimeline;

    /**
     * Initializes a new instanceof {@link PauseListener}
     *
     * @param tracker  Tracker.
     * @param timeline current timeline.
     */
    PauseListener(Tracker tracker, Timeline timeline) {
        Objects.requireNonNull(tracker, "Tracker cannot be null");
        Objects.requireNonNull(timeline, "Timeline cannot be null");

        mTracker = tracker;
        mTimeline = timeline;
    }

    @Override
    public void processEvent(Event event) {

        if (event == null) {
            return;
        }

        if (event.getType().equals("adPaused")) {

            Map<String, Object> properties = event.getProperties();
            // The value stays -1 when the property is missing or is neither a Long nor an Integer.
            // The lookup then runs with -1, and a null or non-ad block returned for it ends
            // processing.
            long playheadPosition = -1;

            if (properties.containsKey("playheadPosition")) {

                // This property is in milliseconds
                Object playheadPosObject =
                    properties.get("playheadPosition");
                // Both boxed types are accepted. An Integer widens to long without loss, for
                // example 15000 becomes 15000L.
                if (playheadPosObject instanceof Long) {
                    playheadPosition = (Long) playheadPosObject;
                } else if (playheadPosObject instanceof Integer) {
                    playheadPosition = (Integer) playheadPosObject;
                }
            }

            TimelineBlock timelineBlock = mTimeline.getTimelineBlockAt(playheadPosition);

            if (timelineBlock == null || !timelineBlock.isAd()) {
                return;
            }

            Ad<?> ad = timelineBlock.getAdPod().getAdAt(playheadPosition);

            if (ad == null) {
                return;
            }

            List<TrackingEvent> trackingEvents =
                ad.getCreativeTrackingEvents(TrackingType.PAUSE, Ad.Type.LINEAR);

            // Nothing is sent when the ad has no PAUSE events for linear creatives.
            if (!trackingEvents.isEmpty()) {
                mTracker.track(trackingEvents);
            }
        }
    }
}
