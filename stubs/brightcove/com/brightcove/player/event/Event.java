/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. One emitted event: its type and a mutable map of
 * properties that every listener sees (and may change) in turn.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    public final Map<String, Object> properties;

    private final String type;
    boolean stopped;
    private boolean defaultPrevented;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? properties : new HashMap<String, Object>();
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    /** The property as an int; 0 when it is missing or not a number. */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** Listeners registered after the current one do not receive this event. */
    public void stopPropagation() {
        stopped = true;
    }

    /** Marks the event so that the player's own handling of it is skipped (the stand-in has none). */
    public void preventDefault() {
        defaultPrevented = true;
    }
}
