/*
 * Decides whether the ad playing at the previous position finished during the step to the current
 * position; if so, it emits the ad's linear COMPLETE tracking events and returns them. A step
 * counts as a completion in three cases: the ad's absolute end lies between the two positions as
 * judged by Triggers.isValueInBetween, the current position equals that end exactly, or the
 * current position has reached the timeline's total length. Zero-length steps, content blocks and
 * positions with no ad give an empty list.
 */
package com.brightcove.ssai.tracking.timed;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.block.TimelineBlock;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;

/**
 * Responsible for producing a {@link TrackingType#COMPLETE} {@link TrackingEvent}
 * depending on the current and previous position.
 *
 * @hide
 */
class CompletedTrigger implements TimedTrackingTrigger {

    static CompletedTrigger create(EventEmitter eventEmitter) {
        return new CompletedTrigger(eventEmitter);
    }

    private final EventEmitter mEventEmitter;

    private CompletedTrigger(EventEmitter eventEmitter) {
        mEventEmitter = eventEmitter;
    }

    @Override
    public List<TrackingEvent> getTriggeredTrackingEvent(
        Timeline timeline, long previousPosition, long currentPosition) {

        if (previousPosition == currentPosition) {
            return Collections.emptyList();
        }

        // The lookup uses the previous position because the current one may already lie in the
        // block after the ad.
        TimelineBlock timelineBlock = timeline.getTimelineBlockAt(previousPosition);

        if (timelineBlock == null || !timelineBlock.isAd()) {
            return Collections.emptyList();
        }

        Ad<?> ad = timelineBlock.getAdPod().getAdAt(previousPosition);

        if (ad == null) {
            return Collections.emptyList();
        }

        long endPosition = ad.getAbsoluteEndPosition();
        long timelineTotalLength = timeline.getTotalLength();
        // Reaching or passing the total length counts as a completion for the ad even when neither
        // end-position test matches.
        if (Triggers
            .isValueInBetween(endPosition, previousPosition, currentPosition)
            || isExactlyEndOfAd(endPosition, currentPosition) || isEndOfLastPostRoll(
            timelineTotalLength, currentPosition)) {
            return onEventTriggered(ad);
        }

        return Collections.emptyList();
    }

    private List<TrackingEvent> onEventTriggered(Ad<?> ad) {
        // NOTE: non linear creatives are not tracked here.

        List<TrackingEvent> trackingEvents = ad.getCreativeTrackingEvents(TrackingType.COMPLETE,
            Ad.Type.LINEAR);
        // The events are both emitted through the event emitter and returned, so the caller can
        // also send them.
        Triggers.emitTrackingEvents(mEventEmitter, trackingEvents, TrackingType.COMPLETE);
        return trackingEvents;
    }

    private boolean isEndOfLastPostRoll(long totalVideoLength, long currentPosition) {
        return currentPosition >= totalVideoLength;
    }

    private boolean isExactlyEndOfAd(long endPosition, long currentPosition) {
        return currentPosition == endPosition;
    }
}
