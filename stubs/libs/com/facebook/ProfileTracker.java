// Stands in for the Facebook SDK (sign-in and app-event services are not rebuilt here, and the real SDK
// contacts Facebook's servers as it starts). No profile changes ever arrive.
package com.facebook;

public abstract class ProfileTracker {
    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() {
    }
}
