/*
 * Holds a single RxBus instance in a Kotlin lazy delegate, built by the initializer passed to
 * LazyKt.lazy. The first Companion.getInstance call creates it, and later calls return the same
 * object. The default lazy is synchronized, so concurrent first calls still build it once.
 */
package com.midatix.zappbase.app.ext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RxBus {
    public static final Lazy instanceDelegate;

    public static final RxBus.Companion Companion;

    static {
        Companion = new Companion(null);
        instanceDelegate = LazyKt.lazy(RxBusFactory.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public final RxBus getInstance() {
            // The cast is unchecked; an initializer yielding another type fails here with
            // ClassCastException.
            return (RxBus) RxBus.instanceDelegate.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
