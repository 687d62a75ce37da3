/*
 * Stores the block list as given, without copying it, and answers every query by a fresh linear
 * scan in list order. Nothing is cached, so each call costs one pass over the blocks. Lookups take
 * absolute positions, while the ad markers come from the blocks' relative offsets.
 */
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.block.TimelineBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * The stream of an SSAI video as consecutive blocks of content and ad pods. Absolute positions
 * are in stream time (ads included), relative positions in content time.
 */
public class Timeline {

    private final List<TimelineBlock> mBlocks;

    /**
     * @param blocks the blocks in stream order, each starting where the previous one ends.
     */
    public Timeline(List<TimelineBlock> blocks) {
        // No checks are made here. The scans depend on the order and contiguity the parameter
        // describes, and an empty list makes every lookup null and both lengths 0.
        mBlocks = blocks;
    }

    /**
     * @return the block playing at the absolute position (from its offset up to, not including,
     * its end), or null outside the stream.
     */
    public TimelineBlock getTimelineBlockAt(long absolutePosition) {
        for (TimelineBlock block : mBlocks) {
            // Half-open range, so a boundary belongs to the later block. With an ad from 0 to
            // 30000 followed by content, position 30000 returns the content block.
            if (block.getAbsoluteOffset() <= absolutePosition
                && absolutePosition < block.getAbsoluteOffset() + block.getDuration()) {
                return block;
            }
        }
        return null;
    }

    /**
     * @return the ad pod playing at the absolute position, or null when content plays there.
     */
    public AdPod getAdPodAt(long absolutePosition) {
        TimelineBlock block = getTimelineBlockAt(absolutePosition);
        // Null both for content and for positions outside the stream, so callers cannot tell these
        // two cases apart here.
        return block != null && block.isAd() ? block.getAdPod() : null;
    }

    /**
     * @return the ad pods in stream order.
     */
    public List<AdPod> getAdPods() {
        // A new list on each call, holding one entry per ad block.
        List<AdPod> adPods = new ArrayList<>();
        for (TimelineBlock block : mBlocks) {
            if (block.isAd()) {
                adPods.add(block.getAdPod());
            }
        }
        return adPods;
    }

    /**
     * @return where the ad pods stand in content time, for the markers on the content's
     * progress bar.
     */
    public List<Long> getAdMarkerPositions() {
        List<Long> positions = new ArrayList<>();
        for (TimelineBlock block : mBlocks) {
            if (block.isAd()) {
                // The ad's offset in content time. A pre-roll gets 0, and ads back to back share
                // the same marker.
                positions.add(block.getRelativeOffset());
            }
        }
        return positions;
    }

    /**
     * @return the length of the stream, ads included.
     */
    public long getTotalLength() {
        long length = 0;
        for (TimelineBlock block : mBlocks) {
            // Sums durations without reading offsets, so the total is right only for contiguous
            // blocks.
            length += block.getDuration();
        }
        return length;
    }

    /**
     * @return the length of the content alone.
     */
    public long getContentLength() {
        long length = 0;
        for (TimelineBlock block : mBlocks) {
            if (!block.isAd()) {
                length += block.getDuration();
            }
        }
        return length;
    }
}
