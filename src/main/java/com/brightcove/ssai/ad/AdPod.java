/*
 * Represents a pod by its two start positions and its ordered ads. Its length and the ad at a
 * position are both derived from the ads' absolute positions, so the pod stores no end or duration
 * of its own.
 */
package com.brightcove.ssai.ad;

import java.util.Collections;
import java.util.List;

/**
 * An ad break: the ads played one after the other at one place of the content. The absolute
 * start is in stream time (ads included), the relative start in content time (ads left out).
 */
public class AdPod {

    /**
     * Creates an empty pod, holding no ad.
     *
     * @param absoluteStartPosition where it stands (-1: nowhere).
     */
    public static AdPod create(long absoluteStartPosition) {
        // Both starts get the same value here; with no ads the duration is 0 and getAdAt always
        // returns null.
        return new AdPod(absoluteStartPosition, absoluteStartPosition, Collections.<Ad<?>>emptyList());
    }

    /**
     * @param ads the pod's ads in play order, their absolute positions already set one after the
     *            other from absoluteStartPosition.
     */
    public static AdPod create(long absoluteStartPosition, long relativeStartPosition, List<Ad<?>> ads) {
        return new AdPod(absoluteStartPosition, relativeStartPosition, ads);
    }

    private final long mAbsoluteStartPosition;
    private final long mRelativeStartPosition;
    private final List<Ad<?>> mAds;

    private AdPod(long absoluteStartPosition, long relativeStartPosition, List<Ad<?>> ads) {
        mAbsoluteStartPosition = absoluteStartPosition;
        mRelativeStartPosition = relativeStartPosition;
        mAds = ads;
    }

    public long getAbsoluteStartPosition() {
        return mAbsoluteStartPosition;
    }

    public long getRelativeStartPosition() {
        return mRelativeStartPosition;
    }

    /**
     * @return the length of all its ads together.
     */
    public long getDuration() {
        // Relies on the ads being in play order: the last ad's end minus the pod start, so ads
        // ending at 345000 in a pod starting at 330000 give 15000.
        return mAds.isEmpty() ? 0
            : mAds.get(mAds.size() - 1).getAbsoluteEndPosition() - mAbsoluteStartPosition;
    }

    /**
     * @return the ad playing at the absolute position (from its start up to, not including, its
     * end), or null.
     */
    public Ad<?> getAdAt(long absolutePosition) {
        for (Ad<?> ad : mAds) {
            // The half-open test means a zero-length ad never matches, and at a boundary between
            // two ads the later ad is found.
            if (ad.getAbsoluteStartPosition() <= absolutePosition
                && absolutePosition < ad.getAbsoluteEndPosition()) {
                return ad;
            }
        }
        return null;
    }
}
