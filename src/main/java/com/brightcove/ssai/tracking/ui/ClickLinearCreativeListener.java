/*
 * Handles one event by reading "creativeClicks". When the value is a CreativeClicks with at least
 * one click tracking event, the list goes to the Tracker. A missing or differently typed property,
 * or an empty list, is ignored without error.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Tracks the click tracking events of a linear creative whose "Learn more" link was clicked
 * ("clickLinearCreative", property "creativeClicks").
 *
 * @hide
 */
class ClickLinearCreativeListener implements EventListener {

    private final Tracker mTracker;

    ClickLinearCreativeListener(Tracker tracker) {
        mTracker = tracker;
    }

    @Override
    public void processEvent(Event event) {
        Object creativeClicks = event.getProperties().get("creativeClicks");
        // instanceof is false for null, so a missing property needs no separate check.
        if (creativeClicks instanceof CreativeClicks) {
            List<TrackingEvent> trackingEvents =
                ((CreativeClicks) creativeClicks).getClickTrackingEvents();
            if (!trackingEvents.isEmpty()) {
                mTracker.track(trackingEvents);
            }
        }
    }
}
