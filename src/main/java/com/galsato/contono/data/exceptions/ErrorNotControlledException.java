/*
 * An exception carrying an optional message that getMessage returns instead of anything held by
 * BaseException, and that setMessage can replace after construction; the title argument must be
 * non-null.
 */
package com.galsato.contono.data.exceptions;

import com.midatix.zappwebservices.exception.BaseException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ErrorNotControlledException extends BaseException {
    public String message;

    @Override
    @Nullable
    public String getMessage() {
        // Returns the mutable field, so a later setMessage changes what callers see.
        return this.message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public ErrorNotControlledException(@NotNull String title, @Nullable String message) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.message = message;
    }

    // Bit 2 of mask means the message was omitted and defaults to null
    public ErrorNotControlledException(String title, String message, int mask, DefaultConstructorMarker marker) {
        this(title, (mask & 2) != 0 ? null : message);
    }
}
