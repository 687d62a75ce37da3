/*
 * Shows the countdown and skip overlays on the video view while an ad pod plays. At pod start both
 * views are added and refreshed from the pod's start position. Once "adDataReady" has arrived,
 * each "adProgress" event looks up the pod at the event's original playhead and refreshes them
 * again. At pod end the views are removed. A refresh computes the time left in the pod, detects
 * stalls by counting repeats of the same position, and for linear ads updates the Learn more link
 * (outside TV mode) and the skip button.
 */
package com.brightcove.ssai.ui;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.timeline.Timeline;

import java.util.concurrent.TimeUnit;

/**
 * Responsible for displaying the Ad countdown overlay and the Skip Ad button.
 * Listens to "adDataReady" and, once the ad data is ready, to "adProgress" events.
 * This also reacts on every playhead position change to check if the current Ad supports a Skip Ad button.
 */
@Emits(
        events = {
                "clickLinearCreative",
                "skipAd"
        })
@ListensFor(events = {"adProgress", "adDataReady"})
public class AdOverlayHandler extends AbstractComponent implements AdPodListener {

    // Stall threshold. The counter rises by one on each refresh whose pod offset equals the
    // previous one, so the buffering text appears on the fourth consecutive repeat.
    private static final int STALL_LIMIT = 4;

    // Decided once at construction and never in edit mode. In TV mode the Learn more link is
    // hidden for good and never rebound.
    private final boolean isTvMode;
    private final AdCountdownAndLearnMoreHandler mAdCountdownAndLearnMoreHandler;
    private final SkipAdHandler mSkipAdHandler;
    private final BaseVideoView mBaseVideoView;

    private final Timeline mTimeline;

    // Holds the pod-relative offset from the previous refresh, not an absolute stream position,
    // together with the number of consecutive repeats of that offset.
    private long mSavedPlayheadPosition;
    private int mStallCounter;

    // The last ad whose link was bound, compared by reference. Clearing it in removeListeners
    // forces a rebind on the next linear ad.
    private Ad mSavedAd;

    AdOverlayHandler(BaseVideoView baseVideoView, Timeline timeline) {
        super(baseVideoView.getEventEmitter(), AdOverlayHandler.class);
        this.mBaseVideoView = baseVideoView;
        this.mTimeline = timeline;
        isTvMode = !baseVideoView.isInEditMode() && BrightcoveMediaController.checkTvMode(baseVideoView.getContext());
        LayoutInflater inflater = LayoutInflater.from(baseVideoView.getContext());
        mAdCountdownAndLearnMoreHandler = new AdCountdownAndLearnMoreHandler(inflater, getEventEmitter());
        mSkipAdHandler = new SkipAdHandler(inflater, getEventEmitter());
        if (isTvMode) {
            mAdCountdownAndLearnMoreHandler.enableLearnMoreComponent(false);
        }

        // adProgress handling is registered only after the ad data is ready, so earlier progress
        // events are never turned into overlay updates.
        addListener("adDataReady", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // Listen to ad progress events only after the ad data is ready
                addListener("adProgress", new AdProgressEventListener());
            }
        });
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        // The overlays are attached even for a null pod, but their text is refreshed only when a
        // pod exists. Using the pod start as the playhead gives an offset of 0, so the countdown
        // shows the full pod duration.
        addAdOverlayView();
        if (adPod != null) {
            long playheadPosition = adPod.getAbsoluteStartPosition();
            updateOverlay(adPod, playheadPosition);
        }
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        removeAdOverlayView();
    }

    private void addAdOverlayView() {
        // The countdown stretches across the top and takes its height from its content. The skip
        // layout gets the container's default params.
        mBaseVideoView.addView(mAdCountdownAndLearnMoreHandler.getCountdownLayout(),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.TOP));
        mBaseVideoView.addView(mSkipAdHandler.getSkipLayout());
    }

    private void removeAdOverlayView() {
        mBaseVideoView.removeView(mAdCountdownAndLearnMoreHandler.getCountdownLayout());
        mBaseVideoView.removeView(mSkipAdHandler.getSkipLayout());
    }

    private void updateOverlay(AdPod adPod, long playheadPosition) {
        // The countdown uses the offset into the pod, while ad lookup uses the absolute position.
        // Example: a pod starting at 60000 ms and lasting 30000 ms, with the playhead at 70000,
        // gives an offset of 10000 and 20 s remaining.
        updateAdCountdownTimer(adPod.getDuration(), playheadPosition - adPod.getAbsoluteStartPosition());
        Ad ad = adPod.getAdAt(playheadPosition);
        // With no ad at the position, or a non-linear ad, the link and the skip button keep their
        // last state.
        if (ad != null && ad.isLinear()) {
            if (!isTvMode) {
                updateLearnMoreLink(ad);
            }
            mSkipAdHandler.updateSkipButton(ad, playheadPosition);
        }
    }

    private void updateAdCountdownTimer(long adDuration, long playheadPosition) {
        // toSeconds truncates, so 20999 ms left shows 20. Anything under 1000 ms, or a negative
        // value, falls through to the "resume now" text.
        int secondsRemaining = (int) TimeUnit.MILLISECONDS.toSeconds(adDuration - playheadPosition);
        if (playheadPosition == mSavedPlayheadPosition) {
            mStallCounter++;
        } else {
            mStallCounter = 0;
            mSavedPlayheadPosition = playheadPosition;
        }

        // The stall check comes first, so a frozen playhead shows buffering even when time
        // remains.
        if (mStallCounter >= STALL_LIMIT) {
            mAdCountdownAndLearnMoreHandler.showStalledCountdownMessage();
        } else if (secondsRemaining > 0) {
            mAdCountdownAndLearnMoreHandler.updateCountdownTimerMessage(secondsRemaining);
        } else {
            mAdCountdownAndLearnMoreHandler.showVideoWillResumeNowMessage();
        }
    }

    private void updateLearnMoreLink(Ad ad) {
        // Rebinding only when the ad changes avoids creating a new click listener on every
        // progress event of the same ad. The link is hidden when the ad has no creative clicks.
        if (ad != mSavedAd) {
            mSavedAd = ad;
            CreativeClicks creativeClicks = ad.getCreativeClicks();
            if (creativeClicks != null) {
                mAdCountdownAndLearnMoreHandler.updateLearnMoreLink(creativeClicks);
            }
            mAdCountdownAndLearnMoreHandler.enableLearnMoreComponent(creativeClicks != null);
        }
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        // Teardown also detaches both overlays, so nothing stays on the video view after the
        // component is released.
        mBaseVideoView.removeView(mAdCountdownAndLearnMoreHandler.getCountdownLayout());
        mBaseVideoView.removeView(mSkipAdHandler.getSkipLayout());
        mSavedAd = null;
    }

    private class AdProgressEventListener implements EventListener {

        @Override
        public void processEvent(Event event) {
            // This is the untouched stream position that ProgressUIHandler saved before replacing
            // playheadPosition with a relative value; timeline lookups need the absolute one.
            int position = event.getIntegerProperty("originalPlayheadPosition");
            long playheadPosition = (long) position;
            AdPod adPod = mTimeline.getAdPodAt(playheadPosition);
            // Progress outside any pod leaves the overlays unchanged.
            if (adPod != null) {
                updateOverlay(adPod, playheadPosition);
            }
        }
    }
}
