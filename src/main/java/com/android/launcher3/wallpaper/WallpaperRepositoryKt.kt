/*
 * Sends an HTTPS GET request and returns the whole response body as one string, doing the blocking
 * I/O on Dispatchers.IO.
 */
@file:JvmName("WallpaperRepositoryKt")

package com.android.launcher3.wallpaper

import java.io.BufferedInputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun httpGet(myURL: String) : String {
    return withContext(Dispatchers.IO) {
        // The cast fails for URLs that do not open an HTTPS connection.
        val connection = URL(myURL).openConnection() as HttpsURLConnection
        try {
            connection.connect()
            BufferedInputStream(connection.inputStream).bufferedReader().use { it.readText() }
        } finally {
            // Disconnecting in finally releases the connection even when the read throws.
            connection.disconnect()
        }
    }
}
