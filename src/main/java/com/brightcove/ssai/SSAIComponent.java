package com.brightcove.ssai;

import android.content.Context;
import android.util.Pair;
import android.view.ViewGroup;

import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpService;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.controller.SSAISourceSelector;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.seek.SeekManager;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.TimelineManager;
import com.brightcove.ssai.timeline.ticker.Ticker;
import com.brightcove.ssai.timeline.ticker.TickerFactory;
import com.brightcove.ssai.tracking.RemoteTrackerDatasource;
import com.brightcove.ssai.tracking.timed.TimedTracker;
import com.brightcove.ssai.tracking.timed.Triggers;
import com.brightcove.ssai.tracking.ui.UiTimedTracker;
import com.brightcove.ssai.ui.CompanionAdHandler;
import com.brightcove.ssai.ui.UIManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * API component to process SSAI videos. This component requests the SSAI data for a video,
 * sets up the timeline, ad break/ad/linear emitters, tracking, seeking and UI, and then adds
 * the resulting video to the player.
 * <p>
 * Use SSAIComponent as follows.
 * <pre>
 * ssaiComponent = new SSAIComponent(Context, BaseVideoView);
 * ssaiComponent.processVideo(new Video());
 * </pre>
 */
@Emits(events = { "adDataReady", "error" })
@ListensFor(events = { "didSetSource", "didSelectSource" })
public class SSAIComponent extends AbstractComponent {

    private static final String TAG = SSAIComponent.class.getSimpleName();

    private CompanionAdHandler mCompanionAdHandler;
    private SSAISourceSelector mSSAISourceSelector;
    private SSAIProxy mSSAIProxy;
    private EventHandler mEventHandler;
    private TickerEventHandler mTickerEventHandler;
    private StartEndAdBreakEmitter mStartEndAdBreakEmitter;
    private StartEndLinearEmitter mStartEndLinearEmitter;
    private BaseVideoView mBaseVideoView;
    private StartEndAdEmitter mStartEndAdEmitter;
    private Ticker mTicker;
    private SeekManager mSeekManager;
    private TimelineManager mTimelineManager;
    private UIManager mUIManager;
    private UiTimedTracker mUiTimedTracker;

    // Every per-video helper is built here. Until a response succeeds, those fields stay null,
    // which is why removeListeners null-checks them.
    private SSAICallback<Pair<SSAIWrapper, Timeline>> ssaiProxyCallback =
            new SSAICallback<Pair<SSAIWrapper, Timeline>>() {
                @Override
                public void onSuccess(Pair<SSAIWrapper, Timeline> result) {
                    final SSAIWrapper wrapper = result.first;
                    final Timeline timeline = result.second;

                    mTimelineManager = new TimelineManager(timeline);
                    mUIManager = new UIManager(mBaseVideoView, mTimelineManager);
                    mEventHandler = new EventHandler(eventEmitter, mTimelineManager);

                    mStartEndAdBreakEmitter = StartEndAdBreakEmitter.create(mBaseVideoView.getEventEmitter(), timeline);
                    mStartEndAdEmitter = StartEndAdEmitter.create(mBaseVideoView.getEventEmitter(), timeline);
                    mStartEndLinearEmitter = StartEndLinearEmitter.create(mBaseVideoView.getEventEmitter(), timeline);

                    TimedTracker timedTracker = TimedTracker.create(timeline,
                            RemoteTrackerDatasource.create(new HttpService()),
                            Triggers.create(mBaseVideoView.getEventEmitter()));
                    mUiTimedTracker = UiTimedTracker.create(getEventEmitter(), timedTracker);

                    // Start observers are registered outermost first (ad break, ad, linear) and
                    // end observers innermost first (linear, ad, ad break), with the timed tracker
                    // between them. Keep this nesting when adding observers.
                    mTicker.registerObserver(mStartEndAdBreakEmitter.getStartAdBreakTickerObserver());
                    mTicker.registerObserver(mStartEndAdEmitter.getStartAdTickerObserver());
                    mTicker.registerObserver(mStartEndLinearEmitter.getStartLinearTickerObserver());
                    mTicker.registerObserver(mUiTimedTracker.getTimedTracker());
                    mTicker.registerObserver(mStartEndLinearEmitter.getEndLinearTickerObserver());
                    mTicker.registerObserver(mStartEndAdEmitter.getEndAdTickerObserver());
                    mTicker.registerObserver(mStartEndAdBreakEmitter.getEndAdBreakTickerObserver());

                    mSeekManager = new SeekManager(mBaseVideoView.getPlaybackController(), timeline, mTicker);

                    mTimelineManager.addAdPodListener(mUIManager);
                    mTimelineManager.addAdPodListener(mEventHandler);

                    mEventHandler.addPlaybackListener(mTimelineManager);

                    // Make sure that we restore the selector after the SSAI source
                    // has been set.
                    final SourceSelector defaultSourceSelector = mBaseVideoView.getSourceController().getSourceSelector();
                    // Registered before the video is added, so the first "didSelectSource" after
                    // the SSAI source is selected puts the default selector back. Later videos
                    // then use the default selector.
                    addOnceListener("didSelectSource", new EventListener() {
                        @Override
                        public void processEvent(Event event) {
                            mBaseVideoView.getSourceController().setSourceSelector(defaultSourceSelector);
                        }
                    });

                    mTicker.registerObserver(mTimelineManager);
                    mTicker.registerObserver(mSeekManager);

                    // Set the SSAI source selector.
                    mBaseVideoView.getSourceController().setSourceSelector(mSSAISourceSelector);
                    mBaseVideoView.add(wrapper.getVideo());

                    mUIManager.addAdMarkers(timeline.getAdMarkerPositions());

                    Map<String, Object> finalEventProperties = new HashMap<>();
                    finalEventProperties.put("vmapResponse", wrapper.getVMAP());
                    finalEventProperties.put("vmapTimeline", timeline);
                    // Emitted last, so "adDataReady" listeners see the video added, the markers
                    // drawn and every helper wired to the ticker.
                    eventEmitter.emit("adDataReady", finalEventProperties);
                }

                @Override
                public void onError(Throwable throwable) {
                    Map<String, Object> eventProperties = new HashMap<>();
                    // Prefixed with a fixed message. If the throwable has no message, the text
                    // ends in "null".
                    eventProperties.put("errorMessage", "Error processing video " + throwable.getMessage());
                    eventProperties.put("error", throwable);
                    eventEmitter.emit("error", eventProperties);
                }
            };

    /**
     * Creates an SSAI component.
     *
     * @param context Application context.
     * @param baseVideoView The BaseVideoView the component is playing back into.
     */
    public SSAIComponent(Context context, BaseVideoView baseVideoView) {
        super(baseVideoView.getEventEmitter(), SSAIComponent.class);

        mBaseVideoView = baseVideoView;

        mTicker = TickerFactory.createTicker(baseVideoView);
        // This eventEmitter is the inherited field. The local of the same name is only declared on
        // the next line.
        mTickerEventHandler = new TickerEventHandler(eventEmitter, mTicker);

        EventEmitter eventEmitter = mBaseVideoView.getEventEmitter();
        mSSAISourceSelector = new SSAISourceSelector();
        mSSAIProxy = new SSAIProxy();
        mCompanionAdHandler = new CompanionAdHandler(context, eventEmitter);

        init();
    }

    /**
     * Requests SSAI assets.  If successful, an "adDataReady" event will be
     * emitted.
     *
     * @param video The {@link Video} containing the SSAI configuration.
     */
    public void processVideo(Video video) {
        // Releases the previous video's helpers and re-registers the ticker event observer before
        // a new request replaces them.
        reset();
        mSSAIProxy.requestSSAI(video, mSSAISourceSelector, ssaiProxyCallback);
    }

    /**
     * Requests SSAI assets.  If successful, an "adDataReady" event will be
     * emitted.
     *
     * @param dynamicAdsUriString Raw request URI to retrieve SSAI assets from.
     */
    public void processVideo(String dynamicAdsUriString) {
        try {
            // Reset runs before parsing, so a malformed URI still releases the previous video's
            // helpers before the error is reported.
            reset();
            mSSAIProxy.requestSSAI(new URI(dynamicAdsUriString), ssaiProxyCallback);
        } catch (URISyntaxException e) {
            Map<String, Object> eventProperties = new HashMap<>();
            eventProperties.put("errorMessage", e.getMessage());
            eventProperties.put("error", e);
            eventEmitter.emit("error", eventProperties);
        }
    }

    /**
     * Adds container in which valid companion ads may be shown.
     *
     * @param companionAdContainer A {@link ViewGroup} that will hold a companion ad view.
     */
    public void addCompanionContainer(ViewGroup companionAdContainer) {
        mCompanionAdHandler.addCompanionContainer(companionAdContainer);
    }

    /**
     * Removes all companion ad containers.
     */
    public void clearCompanionContainers() {
        mCompanionAdHandler.clearCompanionContainers();
    }

    /**
     * Resets the ticker and removes the listeners of all SSAI helpers.
     */
    @Override
    public void removeListeners() {
        // The ticker always exists, so it is reset unconditionally. Each other helper is nulled
        // after release, so repeated calls are no-ops; init makes the ticker's event handler anew.
        mTicker.reset();

        if (mUiTimedTracker != null) {
            mUiTimedTracker.removeListeners();
            mUiTimedTracker = null;
        }

        if (mStartEndLinearEmitter != null) {
            mStartEndLinearEmitter.removeListeners();
            mStartEndLinearEmitter = null;
        }

        if (mStartEndAdEmitter != null) {
            mStartEndAdEmitter.removeListeners();
            mStartEndAdEmitter = null;
        }

        if (mStartEndAdBreakEmitter != null) {
            mStartEndAdBreakEmitter.removeListeners();
            mStartEndAdBreakEmitter = null;
        }

        if (mTimelineManager != null) {
            mTimelineManager.reset();
            mTimelineManager = null;
        }

        if (mUIManager != null) {
            mUIManager.removeListeners();
            mUIManager = null;
        }

        if (mEventHandler != null) {
            mEventHandler.removeListeners();
            mEventHandler = null;
        }

        if (mSeekManager != null) {
            mSeekManager.removeListeners();
            mSeekManager = null;
        }

        if (mTickerEventHandler != null) {
            mTickerEventHandler.removeListeners();
            mTickerEventHandler = null;
        }
    }

    private void init() {
        // Ticker event handling is handled internally by the SSAIComponent so we will initialize
        // it without requiring a specific initialization request.
        if (mTickerEventHandler == null) {
            mTickerEventHandler = new TickerEventHandler(eventEmitter, mTicker);
        }
        mTicker.registerObserver(mTickerEventHandler.getTickerEventObserver());
    }

    private void reset() {
        removeListeners();
        init();
    }

}
