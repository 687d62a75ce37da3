/*
 * Checked exception that holds the tracking events whose requests failed and puts their count in
 * its message, e.g. "2 tracking request(s) failed" for a list of two.
 */
package com.brightcove.ssai.exception;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * Some tracking events could not be sent.
 */
public class TrackingException extends Exception {

    private final List<TrackingEvent> mFailedTrackingEvents;

    public TrackingException(List<TrackingEvent> failedTrackingEvents) {
        super(failedTrackingEvents.size() + " tracking request(s) failed");
        mFailedTrackingEvents = failedTrackingEvents;
    }

    public List<TrackingEvent> getFailedTrackingEvents() {
        return mFailedTrackingEvents;
    }
}
