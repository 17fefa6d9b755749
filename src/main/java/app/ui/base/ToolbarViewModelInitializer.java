/*
 * Zero-argument function used as a Lazy initializer that asks Koin for a SessionViewModel kept in
 * the given owner's ViewModelStore, so repeated resolution from the same owner yields one
 * instance. The qualifier and parameter block pass through unchanged; ToolbarActivity gives null
 * for both, selecting the default definition.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ToolbarViewModelInitializer extends Lambda implements Function0 {
    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(SessionViewModel.class), this.qualifier, this.block);
    }

    public ToolbarViewModelInitializer(ViewModelStoreOwner owner, Qualifier qualifier,
                                       Function0 block) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.block = block;
    }

    public final ViewModelStoreOwner owner;
    public final Qualifier qualifier;
    public final Function0 block;
}
