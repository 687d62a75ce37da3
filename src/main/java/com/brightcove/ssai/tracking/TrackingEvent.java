/*
 * Holds the tracking type and the URI to request for it. toString returns only the URI, so logs
 * and failure lists show the beacon addresses.
 */
package com.brightcove.ssai.tracking;

import com.brightcove.ssai.ad.TrackingType;

import java.net.URI;

/**
 * One tracking beacon of an ad: the URI to request when the event of its type happens.
 */
public class TrackingEvent {

    private final TrackingType mType;
    private final URI mURI;

    public TrackingEvent(TrackingType type, URI uri) {
        mType = type;
        mURI = uri;
    }

    public TrackingType getType() {
        return mType;
    }

    public URI getURI() {
        return mURI;
    }

    @Override
    public String toString() {
        return mURI.toString();
    }
}
