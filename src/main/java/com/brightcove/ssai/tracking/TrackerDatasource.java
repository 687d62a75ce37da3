package com.brightcove.ssai.tracking;

import com.brightcove.ssai.data.source.SSAICallback;

import java.util.List;

/**
 * Delivers tracking events to where they are counted.
 *
 * @hide
 */
public interface TrackerDatasource {

    /**
     * Sends the events; the callback gets them back when all were sent, or a
     * {@link com.brightcove.ssai.exception.TrackingException} naming those that failed.
     */
    void track(List<TrackingEvent> trackingEvents, SSAICallback<List<TrackingEvent>> callback);
}
