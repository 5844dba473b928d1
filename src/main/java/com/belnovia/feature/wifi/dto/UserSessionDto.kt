package com.belnovia.feature.wifi.dto

data class UserSessionDto(val userId: String?, val deviceId: String?, val alive: Boolean?, val firstTimeLogin: Boolean?) {
    /**
     * remoteSession.alive must be non-null. A null id matches only a null id.
     */
    fun isUserSessionAlive(remoteSession: UserSessionDto) = remoteSession.userId.equals(userId) &&
            remoteSession.deviceId.equals(deviceId) &&
            remoteSession.alive!!
}
