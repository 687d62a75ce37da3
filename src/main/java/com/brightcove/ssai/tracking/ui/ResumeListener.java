/*
 * Handles "adResumed" the same way pause events are handled: it finds the ad under the event's
 * playhead and sends that ad's linear RESUME tracking events through the tracker. Unlike the pause
 * path, it also returns early for ads whose isLinear check fails.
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
import java.util.Map;

class ResumeListener implements EventListener {

    private final Tracker mTracker;
    private final Timeline mTimeline;

    ResumeListener(Tracker tracker, Timeline timeline) {
        mTracker = tracker;
        mTimeline = timeline;
    }

    @Override
    public void processEvent(Event event) {

        if (event == null) {
            return;
        }

        if (event.getType().equals("adResumed")) {

            Map<String, Object> properties = event.getProperties();
            // As with pause, a missing or non-integral value leaves -1 as the lookup position.
            long playheadPosition = -1;

            if (properties.containsKey("playheadPosition")) {

                // This property is in milliseconds
                Object playheadPosObject =
                    properties.get("playheadPosition");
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

            // isLinear is checked here in addition to filtering the events by Ad.Type.LINEAR
            // below.
            if (ad == null || !ad.isLinear()) {
                return;
            }

            List<TrackingEvent> trackingEvents =
                ad.getCreativeTrackingEvents(TrackingType.RESUME, Ad.Type.LINEAR);

            // Empty lists are not passed on, so the tracker only receives batches with at least
            // one event.
            if (!trackingEvents.isEmpty()) {
                mTracker.track(trackingEvents);
            }
        }
    }
}
