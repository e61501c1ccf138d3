// Stands in for the Facebook SDK (sign-in and app-event services are not rebuilt here, and the real SDK
// contacts Facebook's servers as it starts). Hands activity results to the login.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
