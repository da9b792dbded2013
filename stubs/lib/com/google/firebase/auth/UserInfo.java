// Stand-in for Firebase Auth: UserInfo, one provider's view of a user. f0() is the obfuscated
// name callers use for getProviderId().
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();

    String getPhoneNumber();

    default String f0() {
        return getProviderId();
    }
}
