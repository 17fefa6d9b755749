/*
 * Resolves a ZappBaseLogger from the Koin root scope of the given component when invoked, so it
 * can back a Kotlin lazy delegate. The qualifier and parameters are stored once and passed
 * unchanged to every lookup.
 */
package com.midatix.zappbase.app.ui.context;

import com.midatix.zappbase.app.ui.logger.ZappBaseLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class LoggerInjector implements Function0<ZappBaseLogger>
{
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public LoggerInjector(KoinComponent component, Qualifier qualifier, Function0 parameters)
    {
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ZappBaseLogger invoke()
    {
        Koin koin = component.getKoin();
        // The Java class is turned into a Kotlin class key for the lookup; a null qualifier
        // selects the unqualified definition, and the result is cast back to ZappBaseLogger.
        return (ZappBaseLogger) koin.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ZappBaseLogger.class), qualifier, parameters);
    }
}
