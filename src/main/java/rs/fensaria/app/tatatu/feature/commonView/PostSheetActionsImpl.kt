/*
 * Callback set for the unfollow, delete, edit, share and report post actions.
 */
package rs.fensaria.app.tatatu.feature.commonView

interface PostSheetActionsImpl{
    fun unfollow()
    fun deletePost()
    fun openEditPost()
    fun share()
    fun reportPost(reasonCode: Int?)
}
