/*
 * Shows a web page in an AgentWeb-managed WebView, taking the title and URL from the Intent that
 * startIntent builds. init reads those extras and loads the page. Once a page starts, a Handler
 * loop runs a script every 50 ms that hides the first element with class 'constellation-more', and
 * the loop keeps going until onDestroy clears the Handler's messages. The chrome client hides
 * adLayout while a fullscreen custom view is shown and restores it afterwards. goBack steps back
 * through the WebView history before falling back to the normal back action.
 */
package com.cynemex.ai49_version2.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.ytkyangge.huihua.R
import com.cynemex.ai49_version2.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {

    companion object {

        @JvmStatic
        fun startIntent(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("EXTRA_TITLE", title)
                putExtra("EXTRA_DATA", url)
            }
            context.startActivity(intent)
        }
    }

    private var mAgentWeb: AgentWeb? = null
    private var mWebView: WebView? = null
    private val EVENT_HIDE_LOGO = 1
    private var url: String = ""

    /**
     * Caches the WebView on first use. init must have created mAgentWeb before this runs, or the
     * !! throws.
     */
    private fun getWebView(): WebView? {
        if (mWebView == null) {
            mWebView = mAgentWeb!!.getWebCreator().getWebView()
        }
        return mWebView
    }

    override fun init() {
        // A missing URL extra becomes the text "null", because toString on a null String? returns
        // that. The title is applied only when it is present.
        url = intent.getStringExtra("EXTRA_DATA").toString()
        val title = intent.getStringExtra("EXTRA_TITLE")
        title?.let { getCustomTitle(it) }
        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the browser fills llWebView.
        // The two client fields are set at construction, so they already exist when this call
        // passes them in.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
            viewBinding.llWebView,
            LinearLayout.LayoutParams(-1, -1)
        ).useDefaultIndicator(-0x1, 2)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1).setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient).createAgentWeb().ready().go(url)
    }


    /**
     * The first javascript: load defines hideLogo in the page and the second one calls it, so the
     * order of these two calls matters.
     */
    private fun hideLogo() {
        mAgentWeb!!.getWebCreator().getWebView().loadUrl(
            ("javascript:" + "function hideLogo() {" + "var adDiv = document.getElementsByClassName('constellation-more');" + "adDiv[0].style.display='none'}")
        )
        mAgentWeb!!.getUrlLoader().loadUrl("javascript:hideLogo()")
    }

    fun goBack() {
        if (getWebView() != null && getWebView()!!.canGoBack()) {
            getWebView()!!.goBack()
        } else {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        if (getWebView() != null) {
            getWebView()!!.destroy()
        }
        mAgentWeb!!.getWebLifeCycle().onDestroy()
        // Clearing the messages stops the loop from calling hideLogo on the destroyed WebView.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
            // Checking for a pending message keeps repeated page starts from stacking more than
            // one 50 ms loop.
            if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                hideLogo()
                mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) request.url.toString() else request.toString()
            // Returning true keeps the WebView from loading any URL that is not http or https.
            return url != null && !url.startsWith("http:") && !url.startsWith("https:")
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {}
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onHideCustomView() {
            viewBinding.adLayout.visibility = View.VISIBLE
            super.onHideCustomView()
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            viewBinding.adLayout.visibility = View.GONE
            super.onShowCustomView(view, callback)
        }
    }

    /**
     * Each message schedules the next one, so after the first message the script runs again every
     * 50 ms.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            hideLogo()
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50)
        }
    }
    override fun getImmersionTag(): Int {
        return 8
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_web
    }
}
