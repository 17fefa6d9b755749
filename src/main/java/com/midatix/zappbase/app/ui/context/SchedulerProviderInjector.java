/*
 * Resolves a BaseSchedulerProvider from the Koin root scope of the given component when invoked,
 * for use as a Kotlin lazy initializer. The stored qualifier and parameters are forwarded on each
 * call, so each invoke performs a fresh container lookup.
 */
package com.midatix.zappbase.app.ui.context;

import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class SchedulerProviderInjector implements Function0<BaseSchedulerProvider>
{
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SchedulerProviderInjector(KoinComponent component, Qualifier qualifier, Function0 parameters)
    {
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final BaseSchedulerProvider invoke()
    {
        Koin koin = component.getKoin();
        // The root scope, not a child scope, answers the request; with a null qualifier the
        // unqualified definition is returned.
        return (BaseSchedulerProvider) koin.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BaseSchedulerProvider.class), qualifier, parameters);
    }
}
