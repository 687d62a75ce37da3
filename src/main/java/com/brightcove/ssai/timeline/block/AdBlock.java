/*
 * Adapts an AdPod to the TimelineBlock interface. Duration and both offsets are read from the pod
 * on every call, so the block always shows the pod's current values, and isAd is fixed to true.
 */
package com.brightcove.ssai.timeline.block;

import com.brightcove.ssai.ad.AdPod;

/**
 * A {@link TimelineBlock} that holds a valid {@link AdPod}.
 *
 * @hide
 */
public class AdBlock implements TimelineBlock {

    private AdPod mAdPod;

    public AdBlock(AdPod adPod) {
        mAdPod = adPod;
    }

    @Override
    public AdPod getAdPod() {
        return mAdPod;
    }

    @Override
    public long getDuration() {
        return mAdPod.getDuration();
    }

    @Override
    public long getAbsoluteOffset() {
        return mAdPod.getAbsoluteStartPosition();
    }

    @Override
    public long getRelativeOffset() {
        return mAdPod.getRelativeStartPosition();
    }

    @Override
    public boolean isAd() {
        return true;
    }
}
