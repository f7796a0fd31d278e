// Stand-in for the Facebook SDK's FacebookException (remote Facebook services, not available here).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
