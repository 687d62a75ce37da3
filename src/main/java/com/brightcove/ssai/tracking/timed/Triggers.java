/*
 * Builds the timed triggers for a linear ad and holds the helpers they share. The caller invokes
 * each ProgressTrigger once per tick with the step from previousPosition to currentPosition. The
 * trigger finds the ad at currentPosition, computes a point a fraction of the way through it, and
 * fires when the step passed that point. Firing returns the ad's linear tracking events of that
 * type and also emits them as "adTrackingEvents". The point test is half-open, so when each tick
 * starts where the last one ended, every point fires at most once.
 */
package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The timed tracking triggers of a linear ad (start, quartiles, complete) and what they share.
 *
 * @hide
 */
public final class Triggers {

    private Triggers() {
    }

    /**
     * @return the triggers in the order an ad reaches them; they emit what they trigger on the
     * emitter.
     */
    public static List<TimedTrackingTrigger> create(EventEmitter eventEmitter) {
        // The order is fixed: start, the three quartile points, then completion. Arrays.asList
        // returns a fixed-size list, so callers cannot add or remove triggers.
        return Arrays.<TimedTrackingTrigger>asList(
            new ProgressTrigger(eventEmitter, TrackingType.START, 0, 4),
            new ProgressTrigger(eventEmitter, TrackingType.FIRST_QUARTILE, 1, 4),
            new ProgressTrigger(eventEmitter, TrackingType.MIDPOINT, 2, 4),
            new ProgressTrigger(eventEmitter, TrackingType.THIRD_QUARTILE, 3, 4),
            CompletedTrigger.create(eventEmitter));
    }

    /**
     * @return whether the playhead passed value on a step from start to end: from the start
     * (included) up to the end (not included).
     */
    public static boolean isValueInBetween(long value, long start, long end) {
        // Example: on a step from 10000 to 10500, value 10000 counts and 10500 does not; 10500
        // waits for the step that starts there.
        return start <= value && value < end;
    }

    /**
     * Emits "adTrackingEvents" with the type ("trackingType") and the events ("trackingEvents").
     */
    public static void emitTrackingEvents(EventEmitter eventEmitter,
        List<TrackingEvent> trackingEvents, TrackingType trackingType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("trackingType", trackingType);
        properties.put("trackingEvents", trackingEvents);
        eventEmitter.emit("adTrackingEvents", properties);
    }

    /**
     * Triggers the events of one type of the linear creative when the playhead passes the point
     * numerator/denominator of the way through the ad playing at the current position.
     */
    private static class ProgressTrigger implements TimedTrackingTrigger {

        private final EventEmitter mEventEmitter;
        private final TrackingType mTrackingType;
        private final int mNumerator;
        private final int mDenominator;

        ProgressTrigger(EventEmitter eventEmitter, TrackingType trackingType, int numerator,
            int denominator) {
            mEventEmitter = eventEmitter;
            mTrackingType = trackingType;
            mNumerator = numerator;
            mDenominator = denominator;
        }

        @Override
        public List<TrackingEvent> getTriggeredTrackingEvent(Timeline timeline,
            long previousPosition, long currentPosition) {
            // Only the block at the end of the step is examined, so a point in an ad the step has
            // already left is not seen.
            TimelineBlock timelineBlock = timeline.getTimelineBlockAt(currentPosition);
            if (timelineBlock == null || !timelineBlock.isAd()) {
                return Collections.emptyList();
            }
            Ad<?> ad = timelineBlock.getAdPod().getAdAt(currentPosition);
            if (ad == null) {
                return Collections.emptyList();
            }
            long start = ad.getAbsoluteStartPosition();
            // Example: an ad from 60000 to 90000 with 2/4 gives 60000 + 30000 * 2 / 4 = 75000.
            // Multiplying before dividing keeps the long arithmetic exact up to the final
            // truncation, and START with numerator 0 lands on the ad's start.
            long point = start + (ad.getAbsoluteEndPosition() - start) * mNumerator / mDenominator;
            if (!isValueInBetween(point, previousPosition, currentPosition)) {
                return Collections.emptyList();
            }
            List<TrackingEvent> trackingEvents =
                ad.getCreativeTrackingEvents(mTrackingType, Ad.Type.LINEAR);
            // Emits and returns even when the ad has no events of this type, so listeners can
            // receive an empty list.
            emitTrackingEvents(mEventEmitter, trackingEvents, mTrackingType);
            return trackingEvents;
        }
    }
}
