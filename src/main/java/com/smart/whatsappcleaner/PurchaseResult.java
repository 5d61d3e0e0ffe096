package com.smart.whatsappcleaner;

/**
 * Outcome of a billing call: response code 0 is success, any other code a failure.
 */
public class PurchaseResult {
    final int response;
    final String message;

    PurchaseResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        // Any code other than 0 is a failure, including negative codes.
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "PurchaseResult: " + message + " (response " + response + ")";
    }
}
