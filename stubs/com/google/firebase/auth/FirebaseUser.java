// Stand-in for firebase-auth's FirebaseUser (not served): a signed-in user's provider profiles; only a user a test supplies is signed in.
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser {
    public abstract List<? extends UserInfo> getProviderData();
}
