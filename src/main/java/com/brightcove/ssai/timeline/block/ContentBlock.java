package com.brightcove.ssai.timeline.block;

import com.brightcove.ssai.ad.AdPod;

/**
 * A {@link TimelineBlock} that holds content and an empty {@link AdPod} or a given one.
 *
 * @hide
 */
public class ContentBlock implements TimelineBlock {

    /**
     * Creates a content block with the given data and an empty AdPod.
     *
     * @param durationMillis       content block duration.
     * @param absoluteOffsetMillis content block absolute position respect to the first byte of
     *                             content.
     * @param relativeOffsetMillis content block offset position counting from the last previous
     *                             {@link AdBlock}.
     * @return content block.
     * @see TimelineBlock#getRelativeOffset()
     * @see AdBlock
     */
    public static ContentBlock create(
        long durationMillis, long absoluteOffsetMillis, long relativeOffsetMillis) {
        // A content block with no pod of its own still gets one, so getAdPod() never returns null
        // from this factory.
        return new ContentBlock(
            durationMillis, absoluteOffsetMillis, relativeOffsetMillis, AdPod.create(-1l));
    }

    /**
     * Creates a content block with the given data and the given AdPod.
     *
     * @param durationMillis       content block duration.
     * @param absoluteOffsetMillis content block absolute position respect to the first byte of
     *                             content.
     * @param relativeOffsetMillis content block offset position counting from the last previous
     *                             {@link AdBlock}.
     * @param adPod                target ad pod
     * @return content block.
     * @see TimelineBlock#getRelativeOffset()
     * @see AdBlock
     */
    public static ContentBlock create(long durationMillis, long absoluteOffsetMillis,
        long relativeOffsetMillis,
        AdPod adPod) {
        return new ContentBlock(
            durationMillis, absoluteOffsetMillis, relativeOffsetMillis, adPod);
    }

    /**
     * These fields are set only in the constructor, so a block never changes once built.
     */
    private long mDurationMs;
    private long mAbsoluteOffsetMs;
    private long mRelativeOffsetMs;
    private AdPod mAdPod;

    /**
     * Values are stored as given. Negative durations or overlapping offsets are not rejected here.
     */
    private ContentBlock(long durationMillis, long absoluteOffsetMillis, long relativeOffsetMillis,
        AdPod adPod) {
        mDurationMs = durationMillis;
        mAbsoluteOffsetMs = absoluteOffsetMillis;
        mRelativeOffsetMs = relativeOffsetMillis;
        mAdPod = adPod;
    }

    @Override
    public AdPod getAdPod() {
        return mAdPod;
    }

    @Override
    public long getDuration() {
        return mDurationMs;
    }

    @Override
    public long getAbsoluteOffset() {
        return mAbsoluteOffsetMs;
    }

    @Override
    public long getRelativeOffset() {
        return mRelativeOffsetMs;
    }

    @Override
    public boolean isAd() {
        // This stays false even when a pod is passed to the second factory. Callers such as the
        // tracking triggers test isAd() before reading the pod.
        return false;
    }
}
