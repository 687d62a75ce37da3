/*
 * Holds the values read for one ad and derives its end as start plus duration. Everything is set
 * once in the constructor, which keeps the map and lists it is given, so later changes by the
 * caller show through. Tracking beacons are grouped by creative kind, and
 * getCreativeTrackingEvents filters one group by event type into a new list on each call.
 */
package com.brightcove.ssai.ad;

import com.brightcove.ssai.tracking.TrackingEvent;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One ad of an {@link AdPod}, placed on the stream's timeline. Positions are absolute, i.e. in
 * stream time where the ads are part of the video.
 *
 * @param <T> the type of the ad data it was read from (the VAST {@code <Ad>}).
 */
public class Ad<T> {

    /**
     * The kinds of creative of an ad: the linear one plays in the stream, companions are shown
     * beside the player.
     */
    public enum Type {
        LINEAR,
        COMPANION
    }

    private final T mAdData;
    private final String mId;
    private final String mTitle;
    /**
     * Stream time in milliseconds, ads included, as VMAPParser places each ad after the one before
     * it.
     */
    private final long mAbsoluteStartPosition;
    private final long mDuration;
    private final long mSkipOffset;
    private final boolean mLinear;
    /**
     * Keyed by creative kind; a kind with no entry is treated as an empty list by
     * getCreativeTrackingEvents.
     */
    private final Map<Type, List<TrackingEvent>> mCreativeTrackingEvents;
    private final CreativeClicks mCreativeClicks;
    private final List<URI> mCompanionResources;

    /**
     * @param duration            length of the linear creative (0 without one).
     * @param skipOffset          time after the start from which the ad may be skipped, or -1 when
     *                            it may not.
     * @param creativeClicks      the linear creative's clicks, or null when it has none.
     * @param companionResources  the images of the companion creatives.
     */
    public Ad(T adData, String id, String title, long absoluteStartPosition, long duration,
        long skipOffset, boolean linear, Map<Type, List<TrackingEvent>> creativeTrackingEvents,
        CreativeClicks creativeClicks, List<URI> companionResources) {
        mAdData = adData;
        mId = id;
        mTitle = title;
        mAbsoluteStartPosition = absoluteStartPosition;
        mDuration = duration;
        mSkipOffset = skipOffset;
        mLinear = linear;
        mCreativeTrackingEvents = creativeTrackingEvents;
        mCreativeClicks = creativeClicks;
        mCompanionResources = companionResources;
    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public long getAbsoluteStartPosition() {
        return mAbsoluteStartPosition;
    }

    public long getAbsoluteEndPosition() {
        // An ad starting at 30000 with duration 15000 ends at 45000; an ad without a linear
        // creative has duration 0 and so ends where it starts.
        return mAbsoluteStartPosition + mDuration;
    }

    /**
     * @return milliseconds after the ad's start from which it may be skipped, or -1 when it may
     * not be skipped.
     */
    public long getSkipOffset() {
        return mSkipOffset;
    }

    public boolean isLinear() {
        return mLinear;
    }

    public CreativeClicks getCreativeClicks() {
        return mCreativeClicks;
    }

    public List<URI> getCompanionResources() {
        return mCompanionResources;
    }

    /**
     * @return the ad's tracking events of the given type in its creatives of the given kind;
     * empty when there are none.
     */
    public List<TrackingEvent> getCreativeTrackingEvents(TrackingType trackingType, Type creativeType) {
        // A new list on every call, so callers may change it without touching the ad.
        List<TrackingEvent> result = new ArrayList<>();
        // A missing kind, such as LINEAR for an ad without a linear creative, gives null here and
        // so an empty result.
        List<TrackingEvent> events = mCreativeTrackingEvents.get(creativeType);
        if (events != null) {
            for (TrackingEvent event : events) {
                if (event.getType() == trackingType) {
                    result.add(event);
                }
            }
        }
        return result;
    }
}
