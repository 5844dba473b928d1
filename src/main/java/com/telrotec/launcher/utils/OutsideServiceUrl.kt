package com.telrotec.launcher.utils

/**
 * The one setting that points the app's outside web services at a stand-in server: when the system
 * property `launcher.services.url` holds a base URL (e.g. `http://127.0.0.1:8080`), the scheme and host of
 * every outside address the code names are replaced by it (the original host is kept as the first path
 * segment, so one stand-in can tell the services apart). Unset, addresses stay as they are.
 */
fun outsideServiceUrl(url: String): String {
    val base = System.getProperty("launcher.services.url")?.trimEnd('/') ?: return url
    val match = Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://([^/?#]+)(.*)$").find(url) ?: return url
    val (host, rest) = match.destructured
    return "$base/$host$rest"
}
