package com.midatix.zappbase.app.ext;

import g.x.c.Function0;
import g.x.d.Lambda;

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
