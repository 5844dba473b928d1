/*
 * User profile record; every field defaults to an empty string.
 */
package com.belnovia.feature.wifi.dto

data class UserDto(
        var id: String? = "",
        var fullName: String? = "",
        var imageUrl: String? = ""
)
