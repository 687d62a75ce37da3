/*
 * Specializes the start/end emitter to the linear creative of the ad at a position, so an ad
 * without a linear creative counts as no item and its span emits neither event.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

/**
 * Emits "linearAdStarted" and "linearAdCompleted" (property "ad") as the playhead enters and
 * leaves the linear creative of an ad.
 */
@Emits(events = {"linearAdStarted", "linearAdCompleted"})
class StartEndLinearEmitter extends StartEndEmitter<Ad<?>> {

    static StartEndLinearEmitter create(EventEmitter eventEmitter, Timeline timeline) {
        return new StartEndLinearEmitter(eventEmitter, timeline);
    }

    private StartEndLinearEmitter(EventEmitter eventEmitter, Timeline timeline) {
        super(eventEmitter, StartEndLinearEmitter.class, timeline,
            "linearAdStarted", "linearAdCompleted", "ad");
    }

    @Override
    Ad<?> getItemAt(Timeline timeline, long position) {
        AdPod adPod = timeline.getAdPodAt(position);
        Ad<?> ad = adPod == null ? null : adPod.getAdAt(position);
        // Inside a 15000 ms linear ad this returns that ad; between ads of a pod, or on an ad
        // marked non-linear, it returns null.
        return ad != null && ad.isLinear() ? ad : null;
    }

    TickerObserver getStartLinearTickerObserver() {
        return getStartObserver();
    }

    TickerObserver getEndLinearTickerObserver() {
        return getEndObserver();
    }
}
