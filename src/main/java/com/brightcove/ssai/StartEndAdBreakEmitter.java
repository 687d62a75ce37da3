/*
 * Specializes the start/end emitter to ad pods. It finds the item at a position through the
 * timeline's pod lookup and exposes the two observers under break-specific names for registration
 * on the ticker.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

/**
 * Emits "adBreakStarted" and "adBreakCompleted" (property "adPod") as the playhead enters and
 * leaves an ad pod.
 */
@Emits(events = {"adBreakStarted", "adBreakCompleted"})
class StartEndAdBreakEmitter extends StartEndEmitter<AdPod> {

    static StartEndAdBreakEmitter create(EventEmitter eventEmitter, Timeline timeline) {
        return new StartEndAdBreakEmitter(eventEmitter, timeline);
    }

    private StartEndAdBreakEmitter(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, StartEndAdBreakEmitter.class, timeline,
            "adBreakStarted", "adBreakCompleted", "adPod");
    }

    @Override
    AdPod getItemAt(Timeline timeline, long position) {
        // Returns null when no pod covers the position, which the base class treats as being
        // outside any break.
        return timeline.getAdPodAt(position);
    }

    TickerObserver getStartAdBreakTickerObserver() {
        return getStartObserver();
    }

    TickerObserver getEndAdBreakTickerObserver() {
        return getEndObserver();
    }
}
