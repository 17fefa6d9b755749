package com.midatix.zappbase.app.ext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RxBus$Companion$instance$2 extends Lambda<RxBus> implements Function0<RxBus> {
    public static final RxBus$Companion$instance$2 INSTANCE = new RxBus$Companion$instance$2();

    /**
     * Every call creates a fresh bus.
     */
    @Override
    public final RxBus invoke() {
        return new RxBus();
    }

    /**
     * The 0 matches invoke taking no arguments.
     */
    public RxBus$Companion$instance$2() {
        super(0);
    }
}
