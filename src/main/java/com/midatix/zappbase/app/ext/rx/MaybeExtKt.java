/*
 * Adds a Maybe operator that maps a success value through a Kotlin function and turns a null
 * result into an empty completion instead of an error.
 */
package com.midatix.zappbase.app.ext.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class MaybeExtKt {


/**
 * Maps each value with [function]; a null result completes the [Maybe] empty.
 */
public static final <T, R> Maybe<R> mapToNullable(Maybe<T> source, final Function1<? super T, ? extends R> function) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(function, "function");
        Maybe maybe = source.flatMap(new Function() {
@Override public final Maybe apply(Object it) {
        Object mapped = function.invoke((T) it);
        // A non-null result becomes Maybe.just and null falls through to Maybe.empty, so a value
        // of 5 that the function maps to null completes with no item.
        Maybe maybe = mapped != null ? Maybe.just(mapped) : null;
        return maybe != null ? maybe : Maybe.empty();
        }
        });
        Intrinsics.checkNotNullExpressionValue(maybe, "this.flatMap { function(\u2026lue) } ?: Maybe.empty() }");
        return maybe;
        }
        }
