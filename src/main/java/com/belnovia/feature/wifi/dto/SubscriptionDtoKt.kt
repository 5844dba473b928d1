/*
 * Maps a Firestore document to SubscriptionDto; gateWay and paymentLog are not read, so they keep
 * their defaults.
 */
@file:JvmName("SubscriptionDtoKt")

package com.belnovia.feature.wifi.dto

import com.google.firebase.firestore.DocumentSnapshot

fun DocumentSnapshot.toSubscriptionDto() = SubscriptionDto(
        getString("subscriptionTitle"),
        getString("userId"),
        try {
            // A non-string field makes this throw; the fallback keeps its text form.
            getString("subscriptionId")
        } catch (e: Exception) {
            "${get("subscriptionId")}"
        },
        getBoolean("active"),
        getDate("startDate"),
        getDate("endDate")
)
