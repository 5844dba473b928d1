/*
 * Runs Google sign-in and exchanges its result for a Firebase Authentication session, then opens
 * DashboardActivity. The init block builds a Google client that asks for an ID token and email.
 * signInUser launches Google's sign-in screen with request code 123. The account that screen
 * returns must then be passed to loginFirebaseWithGoogleAccount, which turns its ID token into a
 * Firebase credential and navigates on success. checkUser skips the whole flow when Firebase
 * already has a current user.
 */
package com.belnovia.feature.wifi.firebaselogin.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.evdeno.libs.core.base.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.home.view.DashboardActivity

class AuthViewModel(application: Application) : BaseViewModel(application) {
    /**
     * This starts as false. postValue queues the update onto the main thread, so it can be set
     * from any thread.
     */
    var loading: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var auth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient

    init {
        auth = FirebaseAuth.getInstance()
        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(application.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(getApplication<Application>().applicationContext, gso)
        loading.postValue(false)
    }

    fun checkUser(activity: Activity) {
        if (auth.currentUser != null) {
            activity.apply {
                startActivity(
                    Intent(
                        applicationContext,
                        DashboardActivity::class.java
                    )
                )
                // Finishing the login activity removes it from the back stack, so Back does not
                // return to it.
                finish()
            }
        }
    }

    fun loginFirebaseWithGoogleAccount(account: GoogleSignInAccount?, activity: Activity) {
        Log.d("TAG", "firebase auth with google account")
        // The account must not be null, or the !! throws. Only the ID token is used, so null is
        // passed for the access token.
        val credential = GoogleAuthProvider.getCredential(account!!.idToken, null)
        auth.signInWithCredential(credential)
            .addOnSuccessListener {
                Log.d("TAG", "Logged in")
                var intent = Intent(
                    getApplication<Application>().applicationContext,
                    DashboardActivity::class.java
                )
                activity.startActivity(intent)
                // The dashboard is opened with the application context and the login activity is
                // closed, so navigation happens only after Firebase confirms the sign-in.
                activity.finish()
            }
    }

    fun signInUser(activity: Activity) {
        val signInIntent = googleSignInClient.signInIntent
        Log.d("TAG", "inside sign in user")
        // The calling activity tells this result apart from others in its result handling by
        // request code 123.
        activity.startActivityForResult(signInIntent, 123)
    }

}
