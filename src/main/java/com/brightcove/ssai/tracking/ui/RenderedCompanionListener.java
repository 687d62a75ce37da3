/*
 * Handles one event by reading "ad". When the value is an Ad that has companion creative-view
 * events, those events go to the Tracker. A missing or differently typed property, or an ad
 * without such events, is ignored silently.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.TrackingType;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Tracks the creative view events of the companions of an ad once they are shown
 * ("renderedCompanion", property "ad").
 *
 * @hide
 */
class RenderedCompanionListener implements EventListener {

    private final Tracker mTracker;

    RenderedCompanionListener(Tracker tracker) {
        mTracker = tracker;
    }

    @Override
    public void processEvent(Event event) {
        Object ad = event.getProperties().get("ad");
        // The cast to Ad<?> avoids a raw type; it needs no type argument because only the tracking
        // events are read.
        if (ad instanceof Ad) {
            List<TrackingEvent> trackingEvents = ((Ad<?>) ad)
                .getCreativeTrackingEvents(TrackingType.CREATIVE_VIEW, Ad.Type.COMPANION);
            if (!trackingEvents.isEmpty()) {
                mTracker.track(trackingEvents);
            }
        }
    }
}
