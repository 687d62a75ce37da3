package rs.fensaria.lib.authenticator.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rs.fensaria.lib.authenticator.AuthType
import rs.fensaria.lib.authenticator.Authenticator
import rs.fensaria.lib.authenticator.R
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.LibAuthException
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.utils.LogUtils
import rs.fensaria.lib.authenticator.utils.hasNougat

/**
 * The [Activity] handling the web-based Authentication flow. It opens the login page related to
 * the obtained [authType] in a Custom Tab or in a browser, allowing user to complete the whole
 * Authentication flow.
 *
 * When the redirect deep link comes back with the `c=` query, the token is retrieved through the
 * [WebAuthViewModel] and the result forwarded.
 */
internal class WebAuthActivity : AppCompatActivity() {

    companion object {
        const val LOG_TAG = "WebAuthActivity"
    }

    // Auth type passed with the intent
    private lateinit var authType: AuthType
    /**
     * This is set once a tab or browser has been launched. Together with hasPaused it lets
     * onResume detect a user who came back without finishing.
     */
    private var fromAuthAttempt = false
    /**
     * This flag is never reset once set.
     */
    private var hasPaused = false

    // The login view page
    private var url: String? = null

    // Whether the dark theme is in use
    private var wantsDarkTheme: Boolean = false

    // Reference to the view model
    private lateinit var viewModel: WebAuthViewModel

    /**
     * Lazy, so redirect handling never creates it: url stays null there and handleCustomTabs
     * touches nothing.
     */
    private val cctManager: CustomTabsManager by lazy { CustomTabsManager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set Layout
        setContentView(R.layout._auth_activity_webview)

        // The view model must exist before manageIntent, which may call launchTokenCoroutine or
        // forwardResult; both use it.
        viewModel = ViewModelProvider(this).get(WebAuthViewModel::class.java)

        // It may return early with errors in it
        manageIntent()

        configureLayout()

        // This observer is registered after manageIntent may have started the token lookup. That
        // lookup waits a second first.
        handleLiveData()

        // url is set only on the login path, so after a redirect or a missing auth type this does
        // nothing.
        handleCustomTabs()
    }

    /**
     * It handles a new incoming [Intent] forwarded to the existing [WebAuthActivity]: its query
     * carries the `c=` value used to retrieve the token.
     *
     * @param intent The new [Intent] passed to this instance
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A redirect means the flow came back. Clearing the flag keeps onResume from reporting a
        // cancellation.
        fromAuthAttempt = false

        // This is the result of a redirect (a deep link actually)
        val c = intent?.data?.query?.removePrefix("c=")
        launchTokenCoroutine(c)
    }

    /**
     * In [onResume] part of the overridden lifecycle of this activity, it is checked whether the
     * user came back without completing the auth process, forwarding a cancellation error.
     */
    override fun onResume() {
        super.onResume()

        // Throw a failure error back to handlers
        if (fromAuthAttempt && hasPaused) {
            // onNewIntent runs before onResume, so a redirect has already cleared fromAuthAttempt.
            // Only a plain return after a launch gets here.
            val errorMessage = "The authentication flow with $authType has been canceled by user"
            forwardResult(
                ResultHandler.Error.WebAuthCanceled(errorMessage)
            )
        }
    }

    /**
     * Mark in a flag when the activity gets paused: this is used in [onResume] to detect a flow
     * left by the user.
     */
    override fun onPause() {
        // The first onResume after onCreate still sees this false, so launching the tab is not
        // taken as a cancellation.
        hasPaused = true

        super.onPause()
    }

    /**
     * It checks whether the [Intent] that launched the Activity carries a redirect query to
     * process; otherwise it reads the [authType] and builds the login [url].
     *
     */
    private fun manageIntent() {
        with(intent) {

            // This is the result of a redirect
            if (data?.query?.contains("c=") == true) {
                // This path never launches anything, and with fromAuthAttempt false onResume
                // reports no cancellation.
                fromAuthAttempt = false
                hasPaused = true

                val c = intent.data?.query?.removePrefix("c=")
                launchTokenCoroutine(c)

                return
            }

            // as? turns a missing extra or one of another type into null, which is reported as a
            // generic error.
            val tempAuthType = intent.getSerializableExtra("auth_type") as? AuthType
            if (tempAuthType == null) {
                forwardResult(
                    ResultHandler.Error.Generic(LibAuthException(message = "WebAuth called with null or wrong AuthType"))
                )
                // authType stays uninitialised after this return. onResume reads it only when
                // fromAuthAttempt is true, which this path never sets.
                return
            }

            authType = tempAuthType

            // authType is inserted through its string form as the last path segment.
            url = "https://identity-service.example/identity/GetOauthURL/${Authenticator.clientId}/$authType"
        }

    }

    private fun launchTokenCoroutine(c: String?) {
        // Each call creates its own main-thread scope, not tied to this activity's lifecycle.
        MainScope().launch {
            // Wait a second before retrieving the token
            delay(1000)

            // Try to retrieve credentials from the login attempt
            viewModel.retrieveToken(c)
        }
    }

    /**
     * This function is called at very beginning, to set listeners for the credentials flow:
     * [WebAuthViewModel.credentialsResultHandler] is observed to forward the [ResultHandler]
     * through the view model, then the activity closes itself.
     *
     */
    private fun handleLiveData() {
        // Any value that is not an Error is cast to Success. Another subtype would throw
        // ClassCastException here.
        viewModel.credentialsResultHandler.observe(this, {
            when (it) {
                is ResultHandler.Error -> forwardResult(it)

                /** Credentials retrieved from the token */
                else -> forwardResult(it as ResultHandler.Success<AuthCredentials>)
            }
        })
    }

    /**
     * [WebAuthActivity] is responsible to open the login [url] together with the desired auth
     * type: in a Custom Tab when a supporting browser is available, otherwise through a browser
     * chooser.
     */
    private fun handleCustomTabs() {
        url?.let { tUrl ->
            // Use a CustomTabsIntent.Builder to configure CustomTabsIntent.
            // Once ready, call CustomTabsIntent.Builder.build() to create a CustomTabsIntent and call
            // its launchUrl() method with the target URL .
            var builder = CustomTabsIntent.Builder()

            // Set the color for the Toolbar
            val color = ResourcesCompat.getColor(resources, R.color.lib_custom_tabs_toolbar, null)
            builder.setToolbarColor(color)

            // Add Sharing Menu
            builder.addDefaultShareMenuItem()

            // Show page Title
            builder.setShowTitle(true)

            // Set Close button
            builder.setCloseButtonIcon(
                BitmapFactory.decodeResource(resources, R.drawable.ic_round_close_24)
            )

            // Follow the system color scheme
            builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_SYSTEM)

            // Build CustomTab
            val customTabsIntent = builder.build()

            // Null sends the URL to the plain browser chooser instead. A package found in an
            // earlier call is reused.
            val packageName = cctManager.getPackageNameToUse(this, tUrl)

            if (packageName == null) {
                try {
                    // fromAuthAttempt is set only after a launch that did not throw. A failed
                    // launch finishes through forwardResult instead.
                    cctManager.fireOpenBrowserIntent(this, tUrl)

                    // Will be able to recognize the activity is resumed from here
                    fromAuthAttempt = true
                } catch (e: Exception) {
                    // IllegalStateException becomes a LibAuthException with the cause attached.
                    // Anything else becomes a RuntimeException without it.
                    forwardResult(
                        ResultHandler.Error.Generic(
                            when (e) {
                                is IllegalStateException -> LibAuthException(
                                    message = "No applications have been found to open the wanted URL",
                                    cause = e
                                )

                                else -> RuntimeException("Unexpected error while performing the operation")
                            }
                        )
                    )
                }
            } else {
                // Set with a valid package name found
                customTabsIntent.intent.setPackage(packageName)

                // The intent is pinned to the chosen package, so the tab opens in a browser that
                // supports Custom Tabs.
                customTabsIntent.launchUrl(this, Uri.parse(tUrl))
                fromAuthAttempt = true
            }
        }
    }

    /**
     * It forwards the [ResultHandler] through the view model, then **always** closes the activity.
     *
     * @param resultHandler The filled in [ResultHandler] to be forwarded
     */
    private fun forwardResult(resultHandler: ResultHandler<AuthCredentials>) {
        viewModel.forwardResult(resultHandler)
        // Every result, error or success, ends this activity, even when called from onCreate.
        finish()
    }

    /**
     * It handles WebView redirects when the web page returns a `autheasy://...` url. By manually
     * controlling URL and redirect requests, there is the chance to manage these cases;
     *
     * @return `true` when the URL should trigger an override; `false` otherwise
     */
    private fun handleRedirect(request: WebResourceRequest?, url: String?): Boolean {
        var returnValue = false
        var uri: Uri? = null

        // A missing request needs a usable URL. Without one an error is forwarded and nothing is
        // claimed.
        if (request == null) {
            if (url.isNullOrBlank()) {
                // Forward a [LibAuthException] and stop processing
                forwardResult(
                    ResultHandler.Error.Generic(
                        LibAuthException(
                            message = "Impossible to complete redirection: both WebSourceRequest and url String are null"
                        )
                    )
                )

                // False here because the activity is already finishing.
                return false
            }
        }

        // Remember: `WebResourceRequest.isRedirect` is available **only** from Nougat onwards
        if (hasNougat() && request != null && request.isRedirect) {
            uri = request.url
        } else uri = Uri.parse(url)

        uri?.let {
            // Only the autheasy scheme is claimed, and true tells the caller the WebView should
            // not load it.
            if (it.scheme == "autheasy") {
                returnValue = true
                // Show progress while the redirect is handled
                findViewById<ProgressBar>(R.id.progressbar)?.visibility = View.VISIBLE
            }
        }

        return returnValue
    }


    private fun configureLayout() {}

    /**
     * [WebChromeClient] extension class to optimize loading of links inside a [WebView] and
     * improve overall usability, adding a [ProgressBar] to let user know the content is still being
     * loaded.
     */
    private inner class MyChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            findViewById<ProgressBar>(R.id.progressbar)?.visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressbar)?.progress = newProgress

            // 100 means loading is complete. Any later smaller update makes the bar visible again.
            if (newProgress == 100) {
                findViewById<ProgressBar>(R.id.progressbar)?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * [WebViewClient] extension class to optimize loading of links inside a [WebView] and improve
     * overall usability, adding a [ProgressBar] to let user know the content is still being loaded.
     */
    private inner class MyWebViewClient : WebViewClient() {

        // URL loads are never overridden.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean = false

        @Suppress("OverridingDeprecatedMember")
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false


        // Do something when loading started.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            LogUtils.d("onPageStarted", "onPageStarted --> $url")

            super.onPageStarted(view, url, favicon)

            findViewById<ProgressBar>(R.id.progressbar)?.visibility = View.VISIBLE
        }

        // Do something when loading was completed.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            findViewById<ProgressBar>(R.id.progressbar)?.visibility = View.INVISIBLE
        }

        // Log every resource being loaded.
        override fun onLoadResource(view: WebView?, url: String?) {
            LogUtils.d("onLoadResource", "onLoadResource --> $url")

            super.onLoadResource(view, url)
        }
    }
}
