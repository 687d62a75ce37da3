/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. Controls playback by events on the player's
 * EventEmitter.
 */
package com.brightcove.player.controller;

import com.brightcove.player.event.EventEmitter;

public class PlaybackController {

    private final EventEmitter eventEmitter;

    public PlaybackController(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }
}
