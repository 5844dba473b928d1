package com.telrotec.launcher

import android.os.Looper
import android.webkit.WebView
import com.android.launcher3.R
import com.telrotec.launcher.modules.privacypolicy.ActivityPrivacyPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun webPageLoadsItsUrl() {
        val page = Robolectric.buildActivity(ActivityPrivacyPolicy::class.java,
            ActivityPrivacyPolicy.getIntent("https://www.launcher.example/privacy", app)).setup().get()
        val webView = page.findViewById<WebView>(R.id.privacyPolicyWebView)
        assertEquals("https://www.launcher.example/privacy", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
