/*
 * Random alphanumeric string generator drawing from 62 characters.
 */
package com.belnovia.feature.wifi.commons

fun getRandomString(length: Int) : String {
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    // A length below 1 gives an empty range and an empty string.
    return (1..length)
        .map { allowedChars.random() }
        .joinToString("") { it.toString() }
}
