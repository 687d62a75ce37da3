/*
 * Request body holding the user's current password and the new one.
 */
package rs.fensaria.app.tatatu.feature.account.settings

data class ChangePasswordRequest(val oldPassword:String, val newPassword:String)
