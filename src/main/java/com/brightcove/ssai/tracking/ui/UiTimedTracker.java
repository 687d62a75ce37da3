/*
 * Registers listeners for player UI ad events on the given emitter. Each listener sends its
 * tracking requests back through this component to the wrapped tracker, which also observes ticks.
 * getTimeline and track both delegate to that tracker, so the UI listeners and the timed path
 * share one timeline and one sending path. The listener tokens recorded by the base component can
 * be read through an unmodifiable view.
 */
package com.brightcove.ssai.tracking.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This class is responsible to track all Ads Events (Pause, Resume, Skipped, Click and Companion
 * rendered events) through a given {@link Tracker} object and the current {@link
 * Timeline}.
 *
 * @hide
 */
@Emits(events = {})
@ListensFor(
    events = {
        "adPaused",
        "adResumed",
        "didSeekTo",
        "clickLinearCreative",
        "renderedCompanion"
    })
public class UiTimedTracker<T extends TickerObserver & Tracker> extends AbstractComponent
    implements Tracker {

    public static <T extends TickerObserver & Tracker> UiTimedTracker create(
        EventEmitter eventEmitter, T tracker) {
        return new UiTimedTracker<>(eventEmitter, tracker);
    }

    private final T mTracker;

    private UiTimedTracker(EventEmitter eventEmitter, T tracker) {
        super(eventEmitter, UiTimedTracker.class);
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        Objects.requireNonNull(tracker, "Tracker cannot be null");
        // mTracker must be assigned before the addListener calls, because getTimeline reads it to
        // give the pause, resume and skip listeners their timeline.
        mTracker = tracker;

        // The timeline is read once here and kept by each listener that takes it.
        addListener("adPaused",
            new PauseListener(this, getTimeline()));
        addListener("adResumed",
            new ResumeListener(this, getTimeline()));
        addListener("didSeekTo",
            new SkipListener(this, getTimeline()));
        addListener("clickLinearCreative",
            new ClickLinearCreativeListener(this));
        addListener("renderedCompanion",
            new RenderedCompanionListener(this));
    }

    public T getTimedTracker() {
        return mTracker;
    }

    @Override
    public Timeline getTimeline() {
        return mTracker.getTimeline();
    }

    @Override
    public void track(List<TrackingEvent> trackingEvents) {
        mTracker.track(trackingEvents);
    }

    /**
     * @return All listener tokens.
     */
    Map<String, Integer> getListenerTokens() {
        // This is a read-only view: later changes the base component makes to listenerTokens show
        // through it.
        return Collections.unmodifiableMap(listenerTokens);
    }
}
