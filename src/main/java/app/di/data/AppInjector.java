/*
 * Supplies the Koin modules for dependency injection as one mutable list: the auth, app, mapper,
 * data and view model modules, in that order.
 */
package app.di.data;

import com.midatix.zappbase.app.di.BaseInjector;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.module.Module;

public final class AppInjector extends BaseInjector {
    @Override
    public List<Module> getKoinModules() {
        return CollectionsKt.mutableListOf(new Module[]{AuthModuleKt.getModule(), AppModuleKt.getModule(), MapperModuleKt.getModule(), DataModuleKt.getDataModule(), ViewModelModule.getModule()});
    }
}
