/*
 * Runs the library's one-time setup through the provider lifecycle and answers every data request
 * with null or zero.
 */
package rs.fensaria.lib.authenticator

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * The library's initializer: Android creates the providers an app declares before the
 * application's onCreate, so [Authenticator.init] has run before any of the library is used,
 * without the app calling it. It serves no data.
 */
internal class AuthenticatorInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // context is set by the time onCreate runs. The application context is passed on, so the
        // library holds no reference to the provider itself.
        Authenticator.init(context!!.applicationContext)
        // Returning true tells Android that the provider loaded.
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
