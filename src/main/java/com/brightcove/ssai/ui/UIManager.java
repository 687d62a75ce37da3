/*
 * Wires the SSAI UI on the video view's event emitter by creating the progress, control bar and
 * overlay handlers and forwarding ad pod start and end to them. At pod start the controller
 * switches to the ad layout, with the pod duration and a playhead of 0, and then the overlays
 * appear. At pod end the default controller returns with the content length and the pod's relative
 * start as playhead, and then the overlays are removed.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.timeline.TimelineManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages the {@link ControlBarHandler}, the {@link ProgressUIHandler} and the {@link AdOverlayHandler}.
 */
@Emits(events = {"setMarkers"})
public class UIManager extends AbstractComponent implements AdPodListener {

    private final ControlBarHandler mControlBarHandler;
    private final ProgressUIHandler mProgressUIHandler;
    private final TimelineManager mTimelineManager;
    private final AdOverlayHandler mAdOverlayHandler;

    public UIManager(BaseVideoView baseVideoView, TimelineManager timelineManager) {
        super(baseVideoView.getEventEmitter());
        mTimelineManager = timelineManager;
        mProgressUIHandler = new ProgressUIHandler(baseVideoView.getEventEmitter(), mTimelineManager);
        mControlBarHandler = new ControlBarHandler(eventEmitter);
        mAdOverlayHandler = new AdOverlayHandler(baseVideoView, mTimelineManager.getTimeline());
    }

    public void addAdMarkers(List<Long> adPositions) {
        // Each position is unboxed and narrowed with an int cast, so a null entry fails on
        // unboxing. The list is sent as "markerList" in "setMarkers".
        List<Integer> markersList = new ArrayList<>();
        for (Long adPosition : adPositions) {
            markersList.add((int) (long) adPosition);
        }
        Map<String, Object> uiProperties = new HashMap<>();
        uiProperties.put("markerList", markersList);
        eventEmitter.emit("setMarkers", uiProperties);
    }

    @Override
    public void onAdPodStarted(AdPod adPod) {
        // enable ad controls.
        mControlBarHandler.onControlBarChange(true, adPod.getDuration(), 0);
        // The controller is switched before the overlays are shown and refreshed.
        mAdOverlayHandler.onAdPodStarted(adPod);
    }

    @Override
    public void onAdPodEnded(AdPod adPod) {
        // disable ad controls.
        mControlBarHandler.onControlBarChange(false, mTimelineManager.getContentLength(), adPod
                .getRelativeStartPosition());
        // After the controller is restored, the overlays are detached.
        mAdOverlayHandler.onAdPodEnded(adPod);
    }

    @Override
    public void removeListeners() {
        super.removeListeners();
        // Each handler registered its own listeners, so each must be released separately along
        // with this component's.
        mProgressUIHandler.removeListeners();
        mControlBarHandler.removeListeners();
        mAdOverlayHandler.removeListeners();
    }
}
