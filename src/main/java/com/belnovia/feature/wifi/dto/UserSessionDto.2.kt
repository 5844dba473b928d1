package com.belnovia.feature.wifi.dto

import com.google.firebase.firestore.DocumentSnapshot

/**
 * Fields absent from the document come through as null; no defaults are filled in here.
 */
fun DocumentSnapshot.toUserSessionDto(): UserSessionDto {
    return UserSessionDto(
        userId = getString("userId"),
        deviceId = getString("deviceId"),
        alive = getBoolean("alive"),
        firstTimeLogin = getBoolean("firstTimeLogin")
    )

}
