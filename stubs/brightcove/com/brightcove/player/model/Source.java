/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. One playable source of a video: its URL and its
 * properties.
 */
package com.brightcove.player.model;

import java.util.Map;

public class Source {

    private final String url;
    private final Map<String, Object> properties;

    public Source(String url, Map<String, Object> properties) {
        this.url = url;
        this.properties = properties;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
