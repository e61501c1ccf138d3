// Stands in for the Facebook SDK (sign-in and app-event services are not rebuilt here, and the real SDK
// contacts Facebook's servers as it starts).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
