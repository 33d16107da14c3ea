// Stand-in for firebase-auth's AuthResult (not served): the type a sign-in Task carries (the stand-in's sign-ins never succeed).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
