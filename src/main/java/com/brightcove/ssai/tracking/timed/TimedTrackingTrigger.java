package com.brightcove.ssai.tracking.timed;

import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Decides, for one tick of the playhead, which tracking events of one kind are due.
 *
 * @hide
 */
public interface TimedTrackingTrigger {

    /**
     * @return the events due for the step from previousPosition to currentPosition; empty when
     * none are.
     */
    List<TrackingEvent> getTriggeredTrackingEvent(Timeline timeline, long previousPosition,
        long currentPosition);
}
