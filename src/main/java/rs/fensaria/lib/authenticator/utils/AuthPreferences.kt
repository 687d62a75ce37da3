package rs.fensaria.lib.authenticator.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 * Auth preferences is a placeholder where the authenticator library will store authentication related data.
 */
class AuthPreferences private constructor(context: Context) {

    private val tmpSharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_FILE_TMP, Context.MODE_PRIVATE)

    /**
     * Store auth data.
     */
    @SuppressLint("CommitPrefEdits")
    fun storeAuthData(
        credentials: String? = null,
        expiresAt: Long? = null,
        canRefresh: Boolean? = null,
        isEncrypted: Boolean = true
    ) {
        // nothing to do here
        if (credentials == null && expiresAt == null && canRefresh == null) {
            // Returning here writes nothing, so the stored encryption flag keeps its old value
            // when all three are null.
            return
        }

        val editor = tmpSharedPreferences.edit()

        // Blank credentials are skipped, so any previously stored credentials stay in place.
        credentials?.takeIf { it.isNotBlank() }?.let {
            editor.putString(PROPERTY_AUTH_CREDENTIALS, credentials).apply()
        }
        expiresAt?.let {
            editor.putLong(PROPERTY_AUTH_EXPIRES_AT, it).apply()
        }
        canRefresh?.let {
            editor.putBoolean(PROPERTY_AUTH_CAN_REFRESH, it).apply()
        }
        // Written on every call that gets past the early return, so passing only expiresAt or
        // canRefresh still resets this flag to the default true.
        editor.putBoolean(PROPERTY_AUTH_IS_ENCRYPTED, isEncrypted).apply()
    }

    /**
     * Clear auth data.
     */
    @SuppressLint("CommitPrefEdits")
    fun clearAuthData() {
        // Only the auth entries are removed; the AES value, key and IV remain until deleteAESKeys
        // or a new store.
        with(tmpSharedPreferences.edit()) {
            remove(PROPERTY_AUTH_CREDENTIALS)
            remove(PROPERTY_AUTH_EXPIRES_AT)
            remove(PROPERTY_AUTH_CAN_REFRESH)
            remove(PROPERTY_AUTH_IS_ENCRYPTED)
            apply()
        }
    }

    /**
     * Retrieves authentication credentials (e.g. access token).
     */
    fun getAuthCredentials(): String? {
        // Absent credentials come back as an empty string, not null.
        return tmpSharedPreferences.getString(PROPERTY_AUTH_CREDENTIALS, "")
    }

    /**
     * Retrieve the auth expiration.
     */
    fun getAuthExpiration(): Long {
        // 0 when no expiry has been stored.
        return tmpSharedPreferences.getLong(PROPERTY_AUTH_EXPIRES_AT, 0)
    }

    /**
     * Shows if the auth credentials can be refreshed.
     */
    fun canAuthRefresh(): Boolean {
        return tmpSharedPreferences.getBoolean(PROPERTY_AUTH_CAN_REFRESH, false)
    }


    /**
     * Shows if the auth credentials are encrypted.
     */
    fun isAuthEncrypted(): Boolean {
        // False when nothing is stored, although storeAuthData defaults the flag to true.
        return tmpSharedPreferences.getBoolean(PROPERTY_AUTH_IS_ENCRYPTED, false)
    }

    /**
     * Store AES encrypted information to sharedPrefs.
     */
    @SuppressLint("CommitPrefEdits")
    fun storeAESEncrypted(encrypted: String?) {
        // validate
        if(encrypted.isNullOrBlank()) {
            // Null or blank input leaves the existing stored value unchanged.
            return
        }

        tmpSharedPreferences.edit().putString(PROPERTY_AUTH_AES_ENCRYPTED, encrypted).apply()
    }

    fun getAESEncypted(): String? {
        return tmpSharedPreferences.getString(PROPERTY_AUTH_AES_ENCRYPTED, "")
    }

    /**
     * Store AES Key Encoded to sharedPrefs.
     */
    @SuppressLint("CommitPrefEdits")
    fun storeAESKey(encrypted: String?) {
        // validate
        if(encrypted.isNullOrBlank()) {
            return
        }

        tmpSharedPreferences.edit().putString(PROPERTY_AUTH_AES_KEY, encrypted).apply()
    }

    /**
     * Store AES IV Key Encoded to sharedPrefs.
     */
    @SuppressLint("CommitPrefEdits")
    fun storeAESIv(encrypted: String?) {
        // validate
        if(encrypted.isNullOrBlank()) {
            return
        }

        tmpSharedPreferences.edit().putString(PROPERTY_AUTH_AES_IV_KEY, encrypted).apply()
    }

    /**
     * Retrieve AES Key Encoded from sharedPrefs.
     */
    fun retrieveAESKey() = tmpSharedPreferences.getString(PROPERTY_AUTH_AES_KEY, null)

    /**
     * Retrieve AES IV Key Encoded from sharedPrefs.
     */
    fun retrieveAESIvKey() = tmpSharedPreferences.getString(PROPERTY_AUTH_AES_IV_KEY, null)

    /**
     * Delete the AES keys.
     */
    fun deleteAESKeys() {
        // The AES-encrypted value itself is kept; only the key and IV are removed.
        tmpSharedPreferences.edit().remove(PROPERTY_AUTH_AES_KEY).remove(PROPERTY_AUTH_AES_IV_KEY).apply()
    }



    /**
     * The constructor is private, so instances are obtained through SingletonHolder.
     */
    companion object: SingletonHolder<AuthPreferences, Context>(::AuthPreferences) {

        const val LOG_TAG = "AuthPreferences"

        const val PREF_FILE_TMP = "authenticator_prefs_tmp"

        const val PROPERTY_AUTH_CREDENTIALS = "auth_credentials"
        const val PROPERTY_AUTH_EXPIRES_AT = "auth_expires_at"
        const val PROPERTY_AUTH_CAN_REFRESH = "auth_can_refresh"
        const val PROPERTY_AUTH_IS_ENCRYPTED = "auth_is_encrypted"
        const val PROPERTY_AUTH_AES_ENCRYPTED = "auth_aes_encrypted"
        const val PROPERTY_AUTH_AES_KEY = "auth_aes"
        const val PROPERTY_AUTH_AES_IV_KEY = "auth_aes_iv"
    }
}
