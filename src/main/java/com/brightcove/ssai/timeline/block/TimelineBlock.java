package com.brightcove.ssai.timeline.block;

import com.brightcove.ssai.ad.AdPod;

/**
 * Defines a block in a video timeline. A block can have an ad or not; a block without an ad
 * holds an empty AdPod, so clients can always access the AdPod of a block.
 *
 * @hide
 */
public interface TimelineBlock {

    /**
     * Returns the ad pod of the block. If it has no ad then returns an empty {@link AdPod}.
     *
     * @return ad pod.
     */
    AdPod getAdPod();

    /**
     * Returns the duration of the block.
     *
     * @return duration.
     */
    long getDuration();

    /**
     * Returns absolute offset of the block counting the ad length as part of the video.
     *
     * @return offset.
     */
    long getAbsoluteOffset();

    /**
     * Returns the relative offset of the block discarding ad length and counting just the lengths
     * of previous blocks.
     *
     * @return offset.
     */
    long getRelativeOffset();

    /**
     * Indicates if the block is an ad block or not.
     *
     * @return true if block is an ad block.
     */
    boolean isAd();
}
