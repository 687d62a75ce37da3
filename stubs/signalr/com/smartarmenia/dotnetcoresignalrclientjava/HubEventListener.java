/*
 * Replacement (stubs/) for com.smartarmenia:dotnetcoresignalrclientjava (not served): a handler
 * for the hub's invocations of one method (see WebSocketHubConnectionP2.subscribeToEvent).
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubEventListener {
    void onEventMessage(HubMessage message);
}
