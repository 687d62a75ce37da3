/*
 * Chat user record in which every field is nullable and defaults to null; Serializable allows Java
 * serialization.
 */
package rs.fensaria.app.tatatu.model.chat

import java.io.Serializable

data class ChatUser(
    val avatar: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val ttid: String? = null,
    val uid: String? = null,
    val username: String? = null
): Serializable
