/*
 * Adds a Single operator that maps its value through a Kotlin function and returns a Maybe, which
 * completes empty when the function returns null.
 */
package com.midatix.zappbase.app.ext.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SingleExtKt {


/**
 * Maps the value with [function]; a null result gives an empty [Maybe].
 */
public static final <T, R> Maybe<R> mapToNullable(Single<T> source, final Function1<? super T, ? extends R> function) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(function, "function");
        // flatMapMaybe is needed because a Single cannot be empty; an error from the source, or
        // one thrown by function, passes through as an error of the result.
        Maybe maybe = source.flatMapMaybe(new Function() {
@Override public final Maybe apply(Object it) {
        Object mapped = function.invoke((T) it);
        Maybe maybe = mapped != null ? Maybe.just(mapped) : null;
        return maybe != null ? maybe : Maybe.empty();
        }
        });
        Intrinsics.checkNotNullExpressionValue(maybe, "this.flatMapMaybe { func\u2026lue) } ?: Maybe.empty() }");
        return maybe;
        }
        }
