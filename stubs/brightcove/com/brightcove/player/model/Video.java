/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. A video: the sources it can be played from.
 */
package com.brightcove.player.model;

import java.util.List;

public class Video {

    private final List<Source> sources;

    public Video(List<Source> sources) {
        this.sources = sources;
    }

    public List<Source> getSources() {
        return sources;
    }
}
