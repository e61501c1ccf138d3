// Stands in for the Facebook SDK (sign-in and app-event services are not rebuilt here, and the real SDK
// contacts Facebook's servers as it starts).
package com.facebook;

import android.net.Uri;

public class Profile {
    public Uri getProfilePictureUri(int width, int height) {
        return Uri.EMPTY;
    }
}
