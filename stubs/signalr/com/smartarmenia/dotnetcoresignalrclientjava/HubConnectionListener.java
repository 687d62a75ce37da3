/*
 * Replacement (stubs/) for com.smartarmenia:dotnetcoresignalrclientjava, which no registry here
 * serves: what a hub connection reports to its owner. Written from the callers.
 */
package com.smartarmenia.dotnetcoresignalrclientjava;

public interface HubConnectionListener {
    /** The handshake with the hub succeeded: invocations can be sent and received. */
    void onConnected();

    /** The socket of a connection that had connected is closed. */
    void onDisconnected();

    /** Every invocation the hub sends, before it goes to the event subscribers. */
    void onMessage(HubMessage message);

    /** Negotiation, socket, handshake or hub errors; a silent server gives a SocketTimeoutException. */
    void onError(Exception exception);
}
