/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. The event bus between the player's components:
 * emit() hands the event, on the emitting thread, to every listener registered for its type, in
 * the order they were registered, until one stops its propagation.
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {

    private static class Registration {
        final int token;
        final EventListener listener;
        final boolean once;

        Registration(int token, EventListener listener, boolean once) {
            this.token = token;
            this.listener = listener;
            this.once = once;
        }
    }

    private final Map<String, List<Registration>> registrations = new HashMap<>();
    private int nextToken = 1;

    /** Registers [listener] for [type]; the token removes it again through off(). */
    public synchronized int on(String type, EventListener listener) {
        return register(type, listener, false);
    }

    /** Like on(), but the listener is removed once it has received one event. */
    public synchronized int once(String type, EventListener listener) {
        return register(type, listener, true);
    }

    public synchronized void off(String type, int token) {
        List<Registration> list = registrations.get(type);
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).token == token) {
                list.remove(i);
                return;
            }
        }
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type, properties);
        List<Registration> listeners;
        synchronized (this) {
            List<Registration> list = registrations.get(type);
            // A copy: listeners may add or remove listeners (or emit) while the event is delivered.
            listeners = list == null ? new ArrayList<Registration>() : new ArrayList<>(list);
        }
        for (Registration registration : listeners) {
            if (event.stopped) {
                break;
            }
            if (registration.once) {
                synchronized (this) {
                    List<Registration> list = registrations.get(type);
                    if (list == null || !list.remove(registration)) {
                        continue;
                    }
                }
            }
            registration.listener.processEvent(event);
        }
    }

    private int register(String type, EventListener listener, boolean once) {
        int token = nextToken++;
        List<Registration> list = registrations.get(type);
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(type, list);
        }
        list.add(new Registration(token, listener, once));
        return token;
    }
}
