/*
 * Shows a web page inside a WebView, with the page address passed in as an intent extra. Callers
 * build the launching intent through getIntent, which stores the address under the same "url" key
 * that onCreate reads back.
 */
package com.telrotec.launcher.modules.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.android.launcher3.databinding.ActivityPrivacyPolicyBinding

class ActivityPrivacyPolicy : AppCompatActivity() {

    private lateinit var activityPrivacyPolicyBinding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The url extra is required: the !! on loadUrl throws if a caller started this activity
        // without it.
        val webUrl = intent.getStringExtra("url")
        activityPrivacyPolicyBinding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(activityPrivacyPolicyBinding.root)

        activityPrivacyPolicyBinding.privacyPolicyWebView.apply {
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // a browser.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            // Wide viewport plus overview mode scale pages built for wider screens to fit the
            // screen width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            loadUrl(webUrl!!)
        }
    }

    companion object {

        fun getIntent(webUrl: String, context: Context): Intent {
            val intent = Intent(context, ActivityPrivacyPolicy::class.java)
            intent.putExtra("url", webUrl)
            return intent
        }
    }
}
