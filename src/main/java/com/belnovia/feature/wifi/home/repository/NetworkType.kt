/*
 * Tells whether a network is one the user created or one the user joined.
 */
package com.belnovia.feature.wifi.home.repository

enum class NetworkType {
    CREATED,
    JOINED
}
