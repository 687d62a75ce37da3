package rs.fensaria.lib.authenticator.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat

import rs.fensaria.lib.authenticator.R

/**
 * All state lives in the companion, so every instance shares one cached package choice for the
 * life of the process.
 */
internal class CustomTabsManager {

    companion object {

        const val LOG_TAG = "CustomTabsManager"

        private const val STABLE_PACKAGE = "com.android.chrome"
        private const val BETA_PACKAGE = "com.chrome.beta"
        private const val DEV_PACKAGE = "com.chrome.dev"
        private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * Once non-null, this value is returned without querying the package manager again. A null
         * result is never treated as cached, so the lookup runs again on the next call.
         */
        var sPackageNameToUse: String? = null
    }

    /**
     * Retrieves all the available browsers on the device, useful for checking if Chrome Custom Tabs
     * protocol is supported or not.
     *
     * @param context The app's context
     * @param url The URL to be opened
     * @return a [String] containing the package name of the browser to use to open the desired
     * link with (if any, otherwise `null`)
     */
    internal fun getPackageNameToUse(context: Context, url: String): String? {

        if (sPackageNameToUse != null) return sPackageNameToUse

        val pm = context.packageManager
        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This is null when nothing resolves the URL. The default package only counts if it also
        // appears in the supporting list built below.
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        defaultViewHandlerInfo?.let {
            defaultViewHandlerPackageName = it.activityInfo.packageName
        }
        // This collects every activity that can view the URL. Each is kept only if the same
        // package also resolves a Custom Tabs connection service.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<String>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now pick the default handler if suitable, otherwise a Chrome build in this order:
        when {
            // With no supporting package the result stays null, and callers then open the URL
            // through a plain browser chooser.
            packagesSupportingCustomTabs.isEmpty() -> sPackageNameToUse = null

            // A single supporting package wins whether or not it is the default handler.
            packagesSupportingCustomTabs.size == 1 -> sPackageNameToUse =
                packagesSupportingCustomTabs[0]

            // The default handler wins only if it supports Custom Tabs and no handler declares
            // both a data authority and a data path for this intent.
            !defaultViewHandlerPackageName.isNullOrBlank() && !hasSpecializedHandlerIntents(
                context,
                activityIntent
            ) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> sPackageNameToUse =
                defaultViewHandlerPackageName

            // Otherwise the first package present in this fixed order is used. If none is present,
            // no branch matches and the result stays null.
            packagesSupportingCustomTabs.contains(
                STABLE_PACKAGE
            ) -> sPackageNameToUse = STABLE_PACKAGE

            packagesSupportingCustomTabs.contains(
                BETA_PACKAGE
            ) -> sPackageNameToUse = BETA_PACKAGE

            packagesSupportingCustomTabs.contains(
                DEV_PACKAGE
            ) -> sPackageNameToUse = DEV_PACKAGE

            packagesSupportingCustomTabs.contains(
                LOCAL_PACKAGE
            ) -> sPackageNameToUse = LOCAL_PACKAGE
        }

        return sPackageNameToUse
    }

    /**
     * Used to check whether there is a specialized handler for a given [Intent].
     * @param intent The intent to check with.
     * @return Whether there is a specialized handler for the given intent.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            // GET_RESOLVED_FILTER fills in ResolveInfo.filter. Without it every filter is null and
            // each entry is skipped.
            val handlers = pm.queryIntentActivities(
                intent, PackageManager.GET_RESOLVED_FILTER
            )
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                // A filter lacking either an authority or a path is treated as generic.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            // Any failure is treated as no specialized handler
        }

        return false
    }

    /**
     * Convenience method for color retrieving, starting from an [Integer] id referring to an Android
     * color, then returning a [Integer] with the actual color
     *
     * @param context The app's [Context]
     * @param colorAttribute The [Int] resource id for the color to use
     * @return An [Int] containing the hexadecimal color value of the desired color
     */
    internal fun getAttributeColor(context: Context, colorAttribute: Int): Int {
        // The value is resolved as a theme attribute of this context. It must point to a color
        // resource, otherwise -1 reaches getColor, which then throws.
        val attributes = context.obtainStyledAttributes(
            intArrayOf(
                colorAttribute
            )
        )
        val returnedColor = ContextCompat.getColor(context, attributes.getResourceId(0, -1))
        // The TypedArray must not be read after recycle, so the color is taken out first.
        attributes.recycle()

        return returnedColor
    }

    /**
     * Launch an [Intent.ACTION_VIEW] activity through a chooser for the given link. It should open
     * a proper view where to log-in with [AuthType] credentials.
     *
     * @param context The [Activity] context
     * @param url A [String] containing the link pointing to the Endpoint Authentication page
     *
     * @throws RuntimeException An error occurred: impossible to properly open the browser
     * @throws IllegalStateException No browsers have been found to open the desired link
     */
    @Throws(IllegalStateException::class, RuntimeException::class)
    internal fun fireOpenBrowserIntent(context: Activity, url: String) {
        // A blank URL does nothing: no activity starts and nothing is thrown.
        if (url.isNotBlank()) {
            try {
                // Initiate the intent to open a Browser to the specified URL
                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // This intent has to open in a new task!
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                // The chooser is shown even when a default browser is set.
                context.startActivity(
                    Intent.createChooser(viewIntent, context.getString(R.string._auth_choose_to))
                )
            } catch (ae: Exception) {
                // Every failure becomes one of two exceptions, and neither carries the original as
                // its cause. Only ActivityNotFoundException maps to IllegalStateException.
                ae.printStackTrace()
                if (ae is ActivityNotFoundException)
                    throw IllegalStateException("No browsers have been found to open the URL")
                throw RuntimeException("An unexpected error occurred while opening link")
            }

        }
    }
}
