package rs.fensaria.lib.authenticator

import android.content.Context
import android.content.pm.PackageManager
import rs.fensaria.lib.authenticator.utils.AuthPreferences
import rs.fensaria.lib.authenticator.utils.Crypto

/**
 * Initializes some General Authenticator variables
 */
object Authenticator {

    lateinit var clientId: String
    internal lateinit var authenticatorPrefs: AuthPreferences
    internal lateinit var cryptoUtils: Crypto

    /**
     * Must run before clientId, authenticatorPrefs or cryptoUtils are read, since they are
     * lateinit and throw until assigned.
     */
    internal fun init(applicationContext: Context) {
        System.setProperty("kotlinx.coroutines.debug", "off")

        // Set the Client ID
        val applicationInfo = applicationContext.packageManager
                .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)

        // Reads the meta-data key "rs.fensaria.lib.authenticator.clientIdProd"; if that key is
        // absent, clientId becomes an empty string.
        clientId = applicationInfo.metaData.getString("rs.fensaria.lib.authenticator" + AUTHENTICATOR_CLIENT_ID_PROD) ?: ""

        // Initialize the preferences
        authenticatorPrefs = AuthPreferences.getInstance(applicationContext)
        // Initialize the keystore utilities
        cryptoUtils = Crypto.getInstance(applicationContext)
    }
}
