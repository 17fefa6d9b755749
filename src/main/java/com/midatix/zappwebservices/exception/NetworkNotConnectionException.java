/*
 * No-argument form when no network is active before sending; the cause form wraps an unknown-host
 * or connect failure.
 */
package com.midatix.zappwebservices.exception;

/**
 * There is no network, or the host could not be reached.
 */
public class NetworkNotConnectionException extends BaseException {
    public NetworkNotConnectionException() {
        super();
    }

    public NetworkNotConnectionException(Throwable cause) {
        super(cause);
    }
}
