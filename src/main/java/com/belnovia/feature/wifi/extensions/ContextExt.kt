/*
 * Extension helpers on Context that read the device's Android ID, build a UserDto for the
 * signed-in user, and show a short toast. The UserDto combines two sources: the Firebase user and
 * the last Google sign-in account.
 */
package com.belnovia.feature.wifi.extensions

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.widget.Toast

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.belnovia.feature.wifi.dto.UserDto

fun Context.getAndroidDeviceId(): String =
    Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

fun Context.getUserDto(): UserDto {
    val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this)
    val firebaseUser = FirebaseAuth.getInstance().currentUser
    // Both the Google account and the Firebase user must be present, otherwise a plain Exception
    // is thrown. Call this only after sign-in has finished.
    if (googleSignInAccount == null || firebaseUser == null) {
        throw Exception("firebaseUser or Google SignIn is null")
    }
    // The id comes from Firebase, while the name and photo come from the Google account; a missing
    // photo gives a null imageUrl.
    return UserDto(
        id = firebaseUser.uid,
        fullName = googleSignInAccount.displayName,
        imageUrl = googleSignInAccount.photoUrl?.toString()
    )
}

fun GoogleSignIn.getUserDto(activity: Activity): UserDto {
    GoogleSignIn.getLastSignedInAccount(activity)

    return UserDto()
}

fun Context.showToast(errorMessage: String) {
    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
}
