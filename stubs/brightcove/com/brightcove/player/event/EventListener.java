/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. A listener for one event type of an EventEmitter.
 */
package com.brightcove.player.event;

public interface EventListener {

    void processEvent(Event event);
}
