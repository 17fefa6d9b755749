package com.midatix.zappbase.app.ext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RxBus {
    public static final Lazy instance$delegate;

    public static final RxBus.Companion Companion;

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
        // The companion is created first. The factory builds a new RxBus on every invocation, so
        // one shared bus depends on the delegate invoking it once.
        instance$delegate = LazyKt.lazy(RxBus$Companion$instance$2.INSTANCE);
    }

    public static final class Companion {
        public Companion() {
        }

        public final RxBus getInstance() {
            Lazy delegate = RxBus.instance$delegate;
            RxBus.Companion companion = RxBus.Companion;

            return (RxBus)delegate.getValue();
        }

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
