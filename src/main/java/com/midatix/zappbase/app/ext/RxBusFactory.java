/*
 * A no-argument function object that returns a new RxBus on each call, usable wherever a Kotlin ()
 * -> RxBus is expected; INSTANCE is a shared copy.
 */
package com.midatix.zappbase.app.ext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RxBusFactory extends Lambda<RxBus> implements Function0<RxBus> {
    public static final RxBusFactory INSTANCE = new RxBusFactory();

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
    public RxBusFactory() {
        super(0);
    }
}
