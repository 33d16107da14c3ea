// Stand-in for firebase-auth's FirebaseUser (not served): a signed-in user's provider profiles; the stand-in never signs one in, tests may supply one.
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser {
    public abstract List<? extends UserInfo> getProviderData();
}
