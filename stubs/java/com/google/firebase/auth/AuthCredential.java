/*
 * Stand-in for com.google.firebase.auth.AuthCredential (see FirebaseAuth): the tokens of a
 * third-party sign-in.
 */
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;
    private final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
