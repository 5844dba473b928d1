/*
 * Login screen. On creation it binds the view model to the layout, calls checkUser, and makes the
 * activity the login button's click handler; a tap calls signInUser. The Google sign-in result
 * returns through onActivityResult. There the account is handed to loginFirebaseWithGoogleAccount,
 * or the error is reported through the view model's error callback.
 */
package com.belnovia.feature.wifi.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.core.BaseViewModelActivity
import com.belnovia.feature.wifi.databinding.ActivityLoginBinding
import com.belnovia.feature.wifi.firebaselogin.viewmodel.AuthViewModel

class LoginActivity : BaseViewModelActivity<ActivityLoginBinding, AuthViewModel>(),
    View.OnClickListener {
    override fun getLayout(): Int = R.layout.activity_login

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        // The layout's viewModel variable must be set before its binding expressions can read
        // view-model state.
        binding.viewModel = viewModel

        viewModel.checkUser(this)

        // The activity itself is the listener, so every click goes through onClick and is
        // dispatched by view id.
        binding.loginButton.setOnClickListener(this)
    }

    override fun getViewModelClass(): Class<AuthViewModel> = AuthViewModel::class.java
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and is ignored.
        when (v?.id) {

            R.id.loginButton -> {
                viewModel.signInUser(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the Google sign-in flow
        if (requestCode == 123) {
            print("data is " + data)
            // The returned task is not awaited; getResult below reads its outcome synchronously.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult rethrows a failed or cancelled sign-in as ApiException, so the view model
            // only receives a real account; the failure is shown and the screen stays.
            try {
                val account = task.getResult(ApiException::class.java)
                viewModel.loginFirebaseWithGoogleAccount(account, this)
            } catch (e: ApiException) {
                // Passes true with the exception message, or an empty string when the exception
                // carries none.
                viewModel.error.invoke(true, e.message ?: "")
            }
        }
    }
}
