/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. Base of a player component: it registers its
 * listeners on the shared EventEmitter, keeps their tokens by event type, and removes them again.
 */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractComponent {

    protected EventEmitter eventEmitter;
    /** Event type to the token of the listener this component registered for it. */
    protected Map<String, Integer> listenerTokens = new HashMap<>();

    public AbstractComponent(EventEmitter eventEmitter, Class<?> componentClass) {
        this.eventEmitter = eventEmitter;
    }

    public AbstractComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    protected int addListener(String eventType, EventListener listener) {
        int token = eventEmitter.on(eventType, listener);
        listenerTokens.put(eventType, token);
        return token;
    }

    protected int addOnceListener(String eventType, EventListener listener) {
        int token = eventEmitter.once(eventType, listener);
        listenerTokens.put(eventType, token);
        return token;
    }

    public void removeListeners() {
        for (Map.Entry<String, Integer> entry : listenerTokens.entrySet()) {
            eventEmitter.off(entry.getKey(), entry.getValue());
        }
        listenerTokens.clear();
    }
}
