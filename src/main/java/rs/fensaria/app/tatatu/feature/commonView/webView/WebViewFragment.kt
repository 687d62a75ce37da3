/*
 * Loads a legal page into a WebView inside a fragment. The address and the toolbar title come from
 * the shared WebViewModel, and when those are empty they fall back to string resources chosen by
 * the type argument. configureLayout, called from onViewCreated, wires the whole view: a progress
 * bar follows the page load and hides at 100, and the back arrow pops this fragment.
 */
package rs.fensaria.app.tatatu.feature.commonView.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.core.ui.BaseFragment

/**
 * Shows a web page in the app (terms of use, privacy notice): the address and the title come from
 * the activity's [WebViewModel]; when that was lost (the activity was recreated), from the [WVType].
 */
class WebViewFragment : BaseFragment() {

    enum class WVType { TOS, PRIVACY }

    private val webViewModel: WebViewModel by sharedViewModel()

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: WVType) = WebViewFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type.name) }
        }
    }

    /**
     * Read from the arguments on every access; a missing argument means TOS, and a stored name
     * that is no WVType constant throws.
     */
    private val type: WVType
        get() = WVType.valueOf(requireArguments().getString(ARG_TYPE, WVType.TOS.name))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun configureLayout(view: View) {
        // Computed once so that the title and the address fall back to the same type.
        val tos = type == WVType.TOS
        view.findViewById<TextView>(R.id.tvWebViewTitle).text =
            webViewModel.mToolbarName.ifEmpty { getString(if (tos) R.string.tb_terms_of_use else R.string.tb_privacy_notice) }
        view.findViewById<View>(R.id.ivWebViewBack).setOnClickListener { parentFragmentManager.popBackStack() }
        val progress = view.findViewById<ProgressBar>(R.id.pbWebView)
        view.findViewById<WebView>(R.id.webView).apply {
            // A plain WebViewClient keeps followed links loading inside this view instead of
            // handing them to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    progress.progress = newProgress
                    // For example, at 40 the bar shows 40 and stays visible; at 100 it hides.
                    progress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
            // The page's host is the one the setting names, like every other request of the app.
            loadUrl(HttpClientManager.redirect(webViewModel.mWebUrl.ifEmpty { getString(if (tos) R.string.ttu_tos else R.string.ttu_privacy) }))
        }
    }

    /**
     * Nothing to bind, because configureLayout sets everything up.
     */
    override fun bindLayout() {
    }
}
