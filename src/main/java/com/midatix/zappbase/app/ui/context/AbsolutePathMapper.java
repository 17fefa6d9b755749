/*
 * Maps each emitted file to its absolute path string, shared as one stateless instance for RxJava
 * map calls.
 */
package com.midatix.zappbase.app.ui.context;

import io.reactivex.functions.Function;

import java.io.File;

public final class AbsolutePathMapper implements Function<File, String>
{
    public static final AbsolutePathMapper INSTANCE = new AbsolutePathMapper();

    @Override
    public final String apply(File file)
    {
        return file.getAbsolutePath();
    }
}
