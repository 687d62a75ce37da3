/*
 * Maps VAST event names to constants, so VMAPParser keeps only beacons of these kinds and drops
 * all others.
 */
package com.brightcove.ssai.ad;

/**
 * The kinds of VAST tracking events the component reports, each with the name VAST gives it in
 * {@code <Tracking event="...">} ({@link #CLICK_TRACKING} comes from {@code <ClickTracking>}).
 */
public enum TrackingType {
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    COMPLETE("complete"),
    PAUSE("pause"),
    RESUME("resume"),
    SKIP("skip"),
    CREATIVE_VIEW("creativeView"),
    CLICK_TRACKING("clickTracking");

    private final String mVastName;

    TrackingType(String vastName) {
        mVastName = vastName;
    }

    /**
     * @return the type VAST names {@code vastName}, or null for events the component does not
     * report.
     */
    public static TrackingType fromVastName(String vastName) {
        for (TrackingType type : values()) {
            // Exact, case-sensitive match found by a linear scan; a null name matches nothing and
            // yields null, as does any name not listed.
            if (type.mVastName.equals(vastName)) {
                return type;
            }
        }
        return null;
    }
}
