/*
 * Shows a URL in a WebView, either as a plain page or, in document mode, wrapped in the Google
 * Docs embedded viewer. newInstance stores the URL and the mode as arguments. onViewCreated reads
 * them, sets the WebView options for the mode, attaches Client, and starts the load with headers
 * from ConfigurationRestClient. Client shows the inherited loading indicator when a page starts
 * and hides it when the page finishes with a title. The error callbacks only log before deferring
 * to the default handling.
 */
package com.midatix.zappbase.app.ui.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.midatix.zappbase.R
import com.midatix.zappbase.app.ui.context.ZappBaseNavigator
import com.midatix.zappbase.app.ui.context.ZappBaseToolbarFragment
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappwebservices.ConfigurationRestClient
import org.koin.android.ext.android.inject

class WebViewFragment : ZappBaseToolbarFragment() {

    // Dependencies
    override val logger by inject<ZappBaseLogger>()
    override val navigator by inject<ZappBaseNavigator>()

    /**
     * Resolved by Koin on first access. It supplies the header map passed with the first loadUrl
     * call.
     */
    private val configurationRestClient: ConfigurationRestClient by inject()

    // Override methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value returned by the superclass is dropped. The view returned here is the inflated
        // fragment_web_view layout, where onViewCreated finds R.id.webView.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no bundle is set. A missing extra falls back to false, so the
        // URL loads as a plain page.
        val isDocument = requireArguments().getBoolean(IS_DOCUMENT_EXTRA, false)

        if (isDocument) {
            // Scale 100 means 100 percent, so document pages start unscaled.
            requireView().findViewById<WebView>(R.id.webView).setInitialScale(100)
        }

        // Zoom controls, JavaScript window opening, file access, overview mode and wide viewport
        // are all on only in document mode. JavaScript itself is enabled in both modes.
        requireView().findViewById<WebView>(R.id.webView).settings.builtInZoomControls = isDocument
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = isDocument
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.allowFileAccess = isDocument
        requireView().findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = isDocument
        requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = isDocument
        // Set before loadUrl below, so Client's onPageStarted sees the first load and shows the
        // indicator.
        requireView().findViewById<WebView>(R.id.webView).webViewClient = Client()
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()

        // URL_EXTRA must be set, or the !! throws; newInstance always sets it. In document mode it
        // goes to the viewer encoded as one query value. The extra headers are sent with this
        // initial load.
        requireView().findViewById<WebView>(R.id.webView).loadUrl(
            "${if (isDocument) {
                "https://docs.google.com/gview?embedded=true&url="
            } else {
                ""
            }}${requireArguments().getString(URL_EXTRA)!!.let { if (isDocument) Uri.encode(it) else it }}",
            configurationRestClient.getHeadersInterception()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Inner classes
    inner class Client : WebViewClient() {
        /**
         * Limits the empty-title retry to one reload per Client, and a new Client is created each
         * time the view is created.
         */
        private var reloaded = false

        /**
         * Returning false lets the WebView load each navigated URL itself, inside this fragment.
         * The deprecated String overload below does the same.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // An empty title triggers one reload, and a null title leaves the loading indicator
            // showing.
            view?.let {
                it.title?.let { title ->
                    if (title.isEmpty() && !reloaded) {
                        reloaded = true
                        it.reload()
                    } else {
                        hideLoading()
                    }
                }
            }
        }

        /**
         * Also runs for the reload started in onPageFinished, so the indicator stays up until that
         * second load finishes.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoading()
        }

        /**
         * Pre-M overload keyed by error code; it logs and then defers to the default handling.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Log.e("WebViewFragment", "onReceivedError -> $errorCode - $description")
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            Log.e("WebViewFragment", "onReceivedHttpAuthRequest")
            // The default handling cancels the auth request, so no credentials are sent.
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            Log.e("WebViewFragment", "onReceivedHttpError -> $errorResponse")
            super.onReceivedHttpError(view, request, errorResponse)
        }

        /**
         * The default handling cancels the load when an SSL error occurs.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.e("WebViewFragment", "onReceivedSslError -> $error")
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * Request-based overload for API 23 and later; it logs only the error description.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            Log.e("WebViewFragment", "onReceivedError -> ${error?.description}")
            super.onReceivedError(view, request, error)
        }
    }

    companion object {
        const val URL_EXTRA = "extra_url"
        const val IS_DOCUMENT_EXTRA = "extra_is_document"

        /**
         * isDocument defaults to false, which gives a plain page load. newInstance(url, true)
         * shows url through the document viewer with zoom enabled.
         */
        fun newInstance(
            url: String,
            isDocument: Boolean = false
        ) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(URL_EXTRA, url)
                putBoolean(IS_DOCUMENT_EXTRA, isDocument)
            }
        }
    }
}
