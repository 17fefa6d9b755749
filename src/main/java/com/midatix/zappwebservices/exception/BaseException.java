/*
 * Checked exception with no message of its own; subclasses carry meaning only through their type
 * and an optional cause.
 */
package com.midatix.zappwebservices.exception;

/**
 * Base of every exception the REST client and the app deliver through CallbackGeneric.error.
 */
public class BaseException extends Exception {
    public BaseException() {
        super();
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
