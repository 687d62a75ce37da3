/*
 * Rewrites the player's progress-related events in place so later listeners see times from the
 * timeline manager instead of raw stream times. A progress event gets relative duration and
 * playhead and keeps the raw position as originalPlayheadPosition. While an ad plays, that event
 * is stopped and its same property map is re-emitted as "adProgress" with the ad's id and title.
 * Completed and duration-change events get the content length as duration.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.NumberUtil;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.timeline.TimelineManager;

/**
 * Responsible for dispatching the progress event in terms of ad pod duration and ad pod playhead position.
 */
@Emits(events = {"adProgress"})
@ListensFor(events = {"progress", "completed", "videoDurationChanged"})
class ProgressUIHandler extends AbstractComponent {

    private TimelineManager mTimelineManager;

    ProgressUIHandler(EventEmitter eventEmitter, TimelineManager timelineManager) {
        super(eventEmitter);
        mTimelineManager = timelineManager;
        addListener("progress", new ProgressEventHandler());
        addListener("completed", new CompletedEventHandler());
        addListener("videoDurationChanged", new VideoDurationChangedEventHandler());
    }

    private class VideoDurationChangedEventHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Replaces the duration reported by the player with the timeline manager's content
            // length before later listeners read it.
            int duration = NumberUtil.safeLongToInt(mTimelineManager.getContentLength());
            event.properties.put("duration", duration);
        }
    }

    private class CompletedEventHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            event.properties.put("duration", NumberUtil.safeLongToInt(mTimelineManager.getContentLength()));
            // Setting the playhead equal to the duration makes the UI show playback at its very
            // end on completion.
            event.properties.put("playheadPosition", NumberUtil.safeLongToInt(mTimelineManager.getContentLength()));
        }
    }

    private class ProgressEventHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            // Read before the overwrite below, because AdOverlayHandler needs the absolute
            // position to find the current pod.
            int originalPlayheadPosition = event.getIntegerProperty("playheadPosition");
            event.properties.put("duration", NumberUtil.safeLongToInt(mTimelineManager.getCurrentRelativeDuration()));
            event.properties.put("playheadPosition", NumberUtil.safeLongToInt(mTimelineManager.getCurrentRelativePlayheadPosition()));
            event.properties.put("originalPlayheadPosition", originalPlayheadPosition);
            if (mTimelineManager.isPlayingAd()) {
                // Stops other listeners and default handling from seeing a plain progress event
                // during an ad. Only the adProgress copy goes on.
                event.stopPropagation();
                event.preventDefault();
                Ad ad = mTimelineManager.getPlayingAd();
                // With no playing ad object, id and title are sent as empty strings rather than
                // null.
                String adId = ad == null ? "" : ad.getId();
                event.properties.put("adId", adId);
                String adTitle = ad == null ? "" : ad.getTitle();
                event.properties.put("adTitle", adTitle);
                eventEmitter.emit("adProgress", event.properties);
            }
        }
    }
}
