/*
 * Scans the sources in the video's own order and returns the first one with a non-null vmap
 * property, or null when no source has one.
 */
package com.brightcove.ssai.controller;

import com.brightcove.player.controller.SourceSelector;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

/**
 * Selects a video's SSAI source: the first one that names its VMAP (property "vmap"), which
 * describes the ads stitched into that source's stream.
 */
public class SSAISourceSelector implements SourceSelector {

    @Override
    public Source selectSource(Video video) {
        for (Source source : video.getSources()) {
            if (source.getProperties().get("vmap") != null) {
                return source;
            }
        }
        return null;
    }
}
