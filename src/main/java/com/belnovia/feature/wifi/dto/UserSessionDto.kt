/*
 * Session record of user, device and liveness, with a Firestore mapper and a check against a
 * remote copy.
 */
package com.belnovia.feature.wifi.dto

import com.google.firebase.firestore.DocumentSnapshot

data class UserSessionDto(val userId: String?, val deviceId: String?, val alive: Boolean?, val firstTimeLogin: Boolean?) {
    /**
     * Matches user and device ids first; alive is asserted non-null only when both match.
     */
    fun isUserSessionAlive(remoteSession: UserSessionDto) = remoteSession.userId.equals(userId) &&
            remoteSession.deviceId.equals(deviceId) &&
            remoteSession.alive!!
}

fun DocumentSnapshot.toUserSessionDto(): UserSessionDto {
    return UserSessionDto(
        userId = getString("userId"),
        deviceId = getString("deviceId"),
        alive = getBoolean("alive"),
        firstTimeLogin = getBoolean("firstTimeLogin")
    )

}
