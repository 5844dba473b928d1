/*
 * Holds a content string and a url, both nullable and mutable.
 */
package com.telrotec.launcher.modules.atglance

data class Source(
    var content: String?,
    var url: String?
)
