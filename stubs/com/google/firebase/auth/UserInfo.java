// Stand-in for firebase-auth's UserInfo (not served): one provider's profile of the user.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();
    String getDisplayName();
    String getEmail();
    String getPhoneNumber();
    Uri getPhotoUrl();
}
