package app.di.data;

import com.midatix.zappbase.app.di.BaseInjector;

import g.s.n;

import java.util.List;

import org.koin.core.module.Module;

/**
 * Every module the app resolves dependencies from must appear in this list. Definitions in a
 * module left out cannot be resolved at runtime.
 */
public final class AppInjector extends BaseInjector {
    @Override
    public List<Module> getKoinModules() {
        return n.j(new Module[]{AuthModuleKt.getModule(), AppModuleKt.getModule(), MapperModuleKt.getModule(), DataModuleKt.getDataModule(), ViewModelModule.getModule()});
    }
}
