package com.telrotec.launcher.domain

import android.content.Context
import android.provider.Settings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * From API 26, ANDROID_ID differs per app signing key and per user.
 */
fun Context.getDeviceId(): String =
    Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
    )

/**
 * Tells the log server which device a request comes from.
 */
class RequestInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Device-Id", context.getDeviceId()).build())
}
