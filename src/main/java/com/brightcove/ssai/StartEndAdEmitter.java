/*
 * Specializes the start/end emitter to single ads. It finds the pod at a position and then the ad
 * inside it, and exposes both observers under ad-specific names.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

/**
 * Emits "adStarted" and "adCompleted" (property "ad") as the playhead enters and leaves an ad.
 */
@Emits(events = {"adStarted", "adCompleted"})
class StartEndAdEmitter extends StartEndEmitter<Ad<?>> {

    static StartEndAdEmitter create(EventEmitter eventEmitter, Timeline timeline) {
        return new StartEndAdEmitter(eventEmitter, timeline);
    }

    private StartEndAdEmitter(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, StartEndAdEmitter.class, timeline, "adStarted", "adCompleted", "ad");
    }

    @Override
    Ad<?> getItemAt(Timeline timeline, long position) {
        AdPod adPod = timeline.getAdPodAt(position);
        // Outside any pod the result is null; inside one, an ad of zero length is never returned,
        // since AdPod.getAdAt needs start <= position < end.
        return adPod == null ? null : adPod.getAdAt(position);
    }

    TickerObserver getStartAdTickerObserver() {
        return getStartObserver();
    }

    TickerObserver getEndAdTickerObserver() {
        return getEndObserver();
    }
}
