/*
 * A BaseException subtype whose getMessage always returns one fixed text saying no valid signed-in
 * session exists.
 */
package com.galsato.contono.data.exceptions;

import com.midatix.zappwebservices.exception.BaseException;

import org.jetbrains.annotations.NotNull;

public final class SessionNotFoundException extends BaseException {
    @Override
    @NotNull
    public String getMessage() {
        return "There isn't a valid session signed in, or it doesn't exist";
    }
}
