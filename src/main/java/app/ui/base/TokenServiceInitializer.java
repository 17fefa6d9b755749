package app.ui.base;

import app.domain.usecase.UserInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Called once by tokenService on first access. Looks up UserInteractor in the component's Koin
 * root scope, with a null qualifier and null parameters.
 */
public final class TokenServiceInitializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return this.component.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserInteractor.class), this.qualifier, (Function0) this.block);
    }

    public TokenServiceInitializer(KoinComponent $receiver, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = $receiver;
        this.qualifier = qualifier;
        this.block = function0;
    }

    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 block;
}
