/*
 * Zero-argument Lazy initializer that resolves the UserInteractor from the root scope of the Koin
 * container reached through the given component. TokenViewModel passes itself as that component,
 * with no qualifier and no parameters, so the lookup happens only when getTokenService is first
 * called.
 */
package app.ui.base;

import app.domain.usecase.UserInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class TokenServiceInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserInteractor.class), this.qualifier, this.block);
    }

    public TokenServiceInitializer(KoinComponent component, Qualifier qualifier, Function0 block) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.block = block;
    }

    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 block;
}
