@file:JvmName("AddNetworkModelKt")

package com.belnovia.feature.wifi.home.model

import com.google.firebase.firestore.DocumentSnapshot

/**
 * Absent fields become null; a missing member list becomes empty.
 */
fun DocumentSnapshot.toAddNetworkModel() = AddNetworkModel(
    getString("networkId"),
    getString("wifiSsid"),
    getString("password"),
    getBoolean("isHidden"),
    getString("adminId"),
    getString("profileImageUrl"),
    (get("joinedUser") as? List<*>)?.map { it.toString() }?.toMutableList() ?: mutableListOf()
)
