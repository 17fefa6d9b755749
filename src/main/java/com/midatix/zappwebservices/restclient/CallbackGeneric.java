/*
 * Two-method result sink: success never gets null, only JsonNull, and error may get a
 * BaseException, a plain IOException or a RuntimeException.
 */
package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;

/**
 * Receives the result of a petition, on the thread the HTTP client calls back on.
 */
public interface CallbackGeneric {
    void success(JsonElement json);

    void error(Exception ex);
}
