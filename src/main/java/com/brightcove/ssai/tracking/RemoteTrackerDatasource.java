/*
 * Runs each track call as one task on a shared single daemon thread. The task requests every
 * event's URI in list order, collects the events whose request threw IOException, and then posts
 * the outcome to the main looper. The callback therefore runs on the main thread, once per call,
 * after every request of that call has been tried, and one failure does not stop the rest. The
 * executor is static, so calls from all instances are served one at a time in the order they were
 * submitted.
 */
package com.brightcove.ssai.tracking;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.network.HttpService;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.exception.TrackingException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends each tracking event as a GET on its URI, off the main thread, in the order given.
 *
 * @hide
 */
public class RemoteTrackerDatasource implements TrackerDatasource {

    public static RemoteTrackerDatasource create(HttpService httpService) {
        return new RemoteTrackerDatasource(httpService);
    }

    // One background thread for all: the requests go out in the order they were tracked.
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ssai-tracking");
            // A daemon thread, so queued tracking requests do not keep the runtime from exiting.
            thread.setDaemon(true);
            return thread;
        }
    });

    private final HttpService mHttpService;
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    private RemoteTrackerDatasource(HttpService httpService) {
        mHttpService = httpService;
    }

    @Override
    public void track(final List<TrackingEvent> trackingEvents,
        final SSAICallback<List<TrackingEvent>> callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final List<TrackingEvent> failed = new ArrayList<>();
                for (TrackingEvent trackingEvent : trackingEvents) {
                    try {
                        // The response body is ignored. Only whether the request threw IOException
                        // decides the outcome.
                        mHttpService.doGetRequest(trackingEvent.getURI());
                    } catch (IOException e) {
                        failed.add(trackingEvent);
                    }
                }
                mMainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failed.isEmpty()) {
                            // On success the callback gets back the same list it was given.
                            callback.onSuccess(trackingEvents);
                        } else {
                            // The exception holds only the failed subset, kept in the order of the
                            // original list.
                            callback.onError(new TrackingException(failed));
                        }
                    }
                });
            }
        });
    }
}
