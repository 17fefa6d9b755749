/*
 * A BaseException whose getMessage always returns the fixed text "Error token".
 */
package com.galsato.contono.data.exceptions;

import com.midatix.zappwebservices.exception.BaseException;

import org.jetbrains.annotations.NotNull;

public final class ErrorTokenException extends BaseException {
    @Override
    @NotNull
    public String getMessage() {
        return "Error token";
    }
}
