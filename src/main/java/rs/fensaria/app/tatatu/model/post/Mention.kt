/*
 * Holds a mentioned user's id, picture url, user name and name, and all of them are mutable.
 */
package rs.fensaria.app.tatatu.model.post

data class Mention(var id: String, var profilePictureUrl: String, var userName: String, var name: String)
