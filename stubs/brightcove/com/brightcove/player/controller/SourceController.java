/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. Holds the player's current SourceSelector (by
 * default: the video's first source).
 */
package com.brightcove.player.controller;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

public class SourceController {

    private SourceSelector sourceSelector = new SourceSelector() {
        @Override
        public Source selectSource(Video video) {
            return video.getSources().isEmpty() ? null : video.getSources().get(0);
        }
    };

    public SourceSelector getSourceSelector() {
        return sourceSelector;
    }

    public void setSourceSelector(SourceSelector sourceSelector) {
        this.sourceSelector = sourceSelector;
    }
}
