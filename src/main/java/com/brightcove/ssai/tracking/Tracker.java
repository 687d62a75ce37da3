/*
 * Pairs a track call that returns nothing with the Timeline that the tracked ads belong to.
 */
package com.brightcove.ssai.tracking;

import com.brightcove.ssai.timeline.Timeline;

import java.util.List;

/**
 * Sends the tracking events of the ads of a {@link Timeline}.
 *
 * @hide
 */
public interface Tracker {

    void track(List<TrackingEvent> trackingEvents);

    Timeline getTimeline();
}
