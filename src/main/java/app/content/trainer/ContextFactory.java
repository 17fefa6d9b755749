/*
 * Wraps a Koin lookup as a zero-argument Kotlin function, so that ApiEndpoints can pass it to a
 * lazy initializer. Each invoke asks the component's Koin root scope for a Context instance.
 */
package app.content.trainer;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

    /** Resolves the Android Context from Koin's root scope. */
    public final class ContextFactory
            extends Lambda<Object>
            implements Function0<Object>
    {
        public final Qualifier qualifier;
        public final Function0 parameters;
        public final KoinComponent component;

        public ContextFactory(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters)
        {
            super(0);
            this.component = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public Object invoke()
        {
            // qualifier and parameters are passed through unchanged; ApiEndpoints passes null for
            // both, which selects the unqualified Context definition.
            return this.component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Context.class), this.qualifier, this.parameters);
        }
    }
