/*
 * Data holder with one string key, which defaults to empty.
 */
package com.belnovia.feature.wifi.home.repository

data class EmptyData(
    val key: String = "",
)
