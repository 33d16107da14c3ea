// Stand-in for firebase-auth's FirebaseAuth (not served): a sign-in is cancelled unless a test set the user, who is then the one signed in; the current user is null unless a test sets one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static FirebaseUser currentUser;

    private FirebaseAuth() { }

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public FirebaseUser getCurrentUser() { return currentUser; }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        final FirebaseUser user = currentUser;
        if (user == null) return Tasks.forCanceled();
        return Tasks.forResult(() -> user);
    }

    public void signOut() { currentUser = null; }

    /** For tests only: the account getCurrentUser() returns (null signs out). */
    public static void setCurrentUserForTesting(FirebaseUser user) { currentUser = user; }
}
