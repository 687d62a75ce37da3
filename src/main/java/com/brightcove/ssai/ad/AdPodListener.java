/*
 * Implemented by EventHandler to reset its paused-ad flag at pod boundaries.
 */
package com.brightcove.ssai.ad;

/**
 * Told when the playhead enters and leaves an ad pod (an ad break).
 */
public interface AdPodListener {

    void onAdPodStarted(AdPod adPod);

    void onAdPodEnded(AdPod adPod);
}
