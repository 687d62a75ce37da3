/*
 * Callback contract for feed changes, each reported by list position except the general new-data
 * notification.
 */
package rs.fensaria.app.tatatu.connection.webSocket.realTime

import java.io.Serializable

import rs.fensaria.app.tatatu.model.Post

/**
 * Extends Serializable, so implementations can be serialized when their state allows.
 */
interface RealTimeCommunicationListener : Serializable {
    fun onPostAdded(post: Post, position: Int)
    fun onPostDeleted(position: Int)
    fun onHeartsUpdated(position: Int)
    fun onTagsUpdated(position: Int)
    fun onCommentsUpdated(position: Int)
    fun onSharesUpdated(position: Int)
    fun onPostUpdated(postId: String, position: Int)
    fun onNewDataPushed(hasInsert: Boolean)
}
