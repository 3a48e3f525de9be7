/*
 * Shows a titled web page in an AdvancedWebView. onCreate inflates the binding, then initData
 * reads the "title" and "url" extras, sets the title and calls setWebView, and initListener makes
 * the back arrow finish the activity. setWebView turns on JavaScript and web storage and shows a
 * progress dialog. It then registers a listener and loads webUrl. The listener hides the dialog
 * when the page finishes or fails, and a failure also closes the screen.
 */
package com.pb.pulsegps.screens.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.pb.pulsegps.databinding.ActivityWebBinding
import com.pb.pulsegps.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import im.delight.android.webview.AdvancedWebView

@AndroidEntryPoint(BaseActivity::class)
class WebActivity : Hilt_WebActivity() {
    /**
     * Assigned from the "url" extra in initData before setWebView loads it, so initData must run
     * before setWebView.
     */
    private var webUrl = ""
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initListener()
    }

    override fun initData() {
        val webTitle = intent.getStringExtra("title").toString()
        webUrl = intent.getStringExtra("url").toString()
        binding.txtTitle.text = webTitle
        setWebView()
    }

    override fun initListener() {
        binding.imgArrow.setOnClickListener { finish() }

    }

    private fun setWebView() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.databaseEnabled = true
        binding.webview.settings.domStorageEnabled = true
        showProgressDialog()
        // The listener is set before loadUrl, so the first page's start, finish and error
        // callbacks reach it.
        binding.webview.setListener(this, object : AdvancedWebView.Listener {
            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                // A "tel:" URL is handed to the dialer through ACTION_DIAL. If starting it throws,
                // for example because no app can dial, the exception is swallowed and the web view
                // is left as it is.
                if (url != null && url.startsWith("tel:")) {
                    try {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(callIntent)
                    } catch (e: Exception) {
                        // no app available to handle the dial intent
                    }
                }
            }

            override fun onPageFinished(url: String?) {
                hideProgressDialog()
            }

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                hideProgressDialog()
                finish()
            }

            override fun onDownloadRequested(
                url: String?,
                suggestedFilename: String?,
                mimeType: String?,
                contentLength: Long,
                contentDisposition: String?,
                userAgent: String?
            ) {
            }

            override fun onExternalPageRequest(url: String?) {
            }

        })

        binding.webview.loadUrl(webUrl)
    }


}
