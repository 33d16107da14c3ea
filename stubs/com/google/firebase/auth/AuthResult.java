// Stand-in for firebase-auth's AuthResult (not served): the type a sign-in Task carries (a stand-in sign-in succeeds only for the user a test set).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
