/*
 * Holds one contact as a data class: a name, its list of phone numbers, an optional photo Uri, and
 * mutable fields that default to 0, empty or false.
 */
package com.telrotec.launcher.search.model

import android.net.Uri

data class TelrotecContacts(
    val primaryName: String,
    val contactNumber: List<String>,
    val photoURI: Uri? = null,
    var id: Long = 0,
    var teleGram: String = "",
    var whatsapp: String = "",
    var viber: String = "",
    var whatsappNumber: String = "",
    var expand: Boolean = false,
    var displayName: String = ""
)
