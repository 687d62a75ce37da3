/*
 * Immutable pair built by SSAIProxy, holding either the app's own video or one made from the
 * VMAP's contentURI, together with the VMAP text.
 */
package com.brightcove.ssai.data.model;

import com.brightcove.player.model.Video;

/**
 * The result of an SSAI request: the video to play and the VMAP document describing its ads.
 */
public class SSAIWrapper {

    private final Video mVideo;
    private final String mVMAP;

    public SSAIWrapper(Video video, String vmap) {
        mVideo = video;
        mVMAP = vmap;
    }

    public Video getVideo() {
        return mVideo;
    }

    /**
     * @return the VMAP document as received.
     */
    public String getVMAP() {
        return mVMAP;
    }
}
