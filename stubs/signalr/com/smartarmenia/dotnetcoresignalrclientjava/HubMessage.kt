/*
 * Replacement (stubs/) for com.smartarmenia:dotnetcoresignalrclientjava (not served): one
 * invocation message of the SignalR JSON protocol (type 1).
 */
package com.smartarmenia.dotnetcoresignalrclientjava

import com.google.gson.JsonElement

class HubMessage(val invocationId: String?, val target: String, val arguments: Array<JsonElement>) {
    override fun toString() = "HubMessage(target=$target, arguments=${arguments.contentToString()})"
}
