package com.lorvofen.liaoba.pay.GooglePay.util;

/**
 * The outcome of a billing operation: a Play Billing response code (0 OK, 1 user cancelled,
 * 7 item already owned, ...) and a message.
 */
public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message == null || message.trim().isEmpty()
                ? "response " + response : message + " (response " + response + ")";
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
