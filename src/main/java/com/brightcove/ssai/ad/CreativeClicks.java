/*
 * Immutable holder that VMAPParser creates only when a linear creative has a ClickThrough with a
 * valid URI; the tracking list may be empty if no ClickTracking beacon parses.
 */
package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * The {@code <VideoClicks>} of a linear creative: the page the "Learn more" link opens and the
 * beacons to request when it is clicked.
 */
public class CreativeClicks {

    private final Click mClickThrough;
    private final List<TrackingEvent> mClickTrackingEvents;

    public CreativeClicks(Click clickThrough, List<TrackingEvent> clickTrackingEvents) {
        mClickThrough = clickThrough;
        mClickTrackingEvents = clickTrackingEvents;
    }

    public Click getClickThrough() {
        return mClickThrough;
    }

    /**
     * When built by VMAPParser, every entry has type CLICK_TRACKING.
     */
    public List<TrackingEvent> getClickTrackingEvents() {
        return mClickTrackingEvents;
    }
}
