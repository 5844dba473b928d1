/*
 * Stand-in for com.google.firebase.auth.GoogleAuthProvider (see FirebaseAuth): turns a Google
 * account's tokens into a credential.
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
