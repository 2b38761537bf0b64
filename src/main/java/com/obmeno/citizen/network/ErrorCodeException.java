/*
 * Checked exception that holds an HTTP status code; its constructor is package-private, so only
 * code in this package can create one.
 */
package com.obmeno.citizen.network;

public class ErrorCodeException extends Exception {
    private static final long serialVersionUID = 1L;
    private int errorCode;

    ErrorCodeException(int httpStatusCode) {
        errorCode = httpStatusCode;
    }
}
