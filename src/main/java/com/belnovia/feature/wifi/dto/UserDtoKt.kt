/*
 * Maps a Firestore document to UserDto; missing fields become null, not empty.
 */
@file:JvmName("UserDtoKt")

package com.belnovia.feature.wifi.dto

import com.google.firebase.firestore.DocumentSnapshot

fun DocumentSnapshot.toUserDto() = UserDto(
        getString("id"),
        getString("fullName"),
        getString("imageUrl")
)
