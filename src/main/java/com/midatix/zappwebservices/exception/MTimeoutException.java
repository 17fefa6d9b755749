/*
 * Built from the InterruptedIOException that ended the call, which it keeps as its cause.
 */
package com.midatix.zappwebservices.exception;

/**
 * The request timed out.
 */
public class MTimeoutException extends BaseException {
    public MTimeoutException(Throwable cause) {
        super(cause);
    }
}
