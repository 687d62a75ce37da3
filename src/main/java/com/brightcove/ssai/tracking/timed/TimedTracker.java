/*
 * Receives ticker steps and asks each configured trigger, in list order, which timed tracking
 * events the step from the previous to the current position fires. Each non-empty result goes to
 * the remote datasource. Sending is asynchronous through a callback. Successes are ignored, and
 * failures are only logged, with the failed events listed when the error is a TrackingException.
 * The timeline, datasource and trigger list must be non-null at construction and stay fixed for
 * the tracker's lifetime.
 */
package com.brightcove.ssai.tracking.timed;

import android.util.Log;

import com.brightcove.player.util.Objects;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;
import com.brightcove.ssai.tracking.Tracker;
import com.brightcove.ssai.tracking.TrackerDatasource;
import com.brightcove.ssai.tracking.TrackingEvent;

import java.util.List;

/**
 * A {@link Tracker} implementation which tracks the timing {@link TrackingEvent}s (see {@link
 * com.brightcove.ssai.ad.TrackingType}.
 *
 * @hide
 */
public class TimedTracker implements Tracker, TickerObserver {

    private static final String TAG = TimedTracker.class.getSimpleName();

    public static TimedTracker create(Timeline timeline, TrackerDatasource remoteTrackerDatasource,
        List<TimedTrackingTrigger> timingTrackingEventTriggers) {
        return new TimedTracker(timeline, remoteTrackerDatasource, timingTrackingEventTriggers);
    }

    private final Timeline mTimeline;
    private final TrackerDatasource mRemoteTrackerDatasource;
    /**
     * The order of this list sets the order in which triggers are evaluated and their events are
     * sent on each tick.
     */
    private final List<TimedTrackingTrigger> mTimedTrackingTriggers;

    private TimedTracker(Timeline timeline, TrackerDatasource remoteTrackerDatasource,
        List<TimedTrackingTrigger> timedTrackingTriggers) {
        Objects.requireNonNull(timeline, "Timeline cannot be null");
        Objects.requireNonNull(remoteTrackerDatasource, "TrackerDatasource cannot be null");
        Objects.requireNonNull(timedTrackingTriggers, "TimedTrackingTrigger cannot be null");
        mTimeline = timeline;
        mRemoteTrackerDatasource = remoteTrackerDatasource;
        mTimedTrackingTriggers = timedTrackingTriggers;
    }

    @Override
    public void onTick(long previousPosition, long currentPosition) {
        updateTimingTrackingEvents(previousPosition, currentPosition);
    }

    private void updateTimingTrackingEvents(long previousPosition, long currentPosition) {
        // Every trigger sees the same pair of positions. A trigger that returns events does not
        // stop the others, so one tick can send several batches.
        for (TimedTrackingTrigger trigger : mTimedTrackingTriggers) {

            List<TrackingEvent> trackingEvents =
                trigger.getTriggeredTrackingEvent(
                    mTimeline, previousPosition, currentPosition);

            // Skipping empty results keeps empty lists from being sent to the datasource.
            if (!trackingEvents.isEmpty()) {
                track(trackingEvents);
            }
        }
    }

    @Override
    public Timeline getTimeline() {
        return mTimeline;
    }

    @Override
    public void track(List<TrackingEvent> trackingEvents) {
        // Callers outside the tick path can pass any list, so a null list throws here before it
        // reaches the datasource.
        Objects
            .requireNonNull(trackingEvents, "TrackingEvents cannot be null");

        mRemoteTrackerDatasource.track(trackingEvents, new SSAICallback<List<TrackingEvent>>() {
            @Override
            public void onSuccess(List<TrackingEvent> trackingEvents) {
                // NOP
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors of any other type are dropped without logging.
                if (throwable instanceof TrackingException) {
                    TrackingException exception = (TrackingException) throwable;
                    List<TrackingEvent> failedTrackingEvents = exception.getFailedTrackingEvents();
                    Log.e(TAG, "Error uris: " + failedTrackingEvents, exception);
                }
            }
        });
    }
}
