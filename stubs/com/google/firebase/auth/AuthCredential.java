// Stand-in for firebase-auth's AuthCredential (not served): the provider a credential is for.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;

    AuthCredential(String provider) { this.provider = provider; }

    public String getProvider() { return provider; }
}
