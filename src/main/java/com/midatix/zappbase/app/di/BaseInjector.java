/*
 * Subclasses supply their Koin modules, and getMergedModules adds the shared app module to that
 * same list.
 */
package com.midatix.zappbase.app.di;

import java.util.List;

import org.koin.core.module.Module;

/**
 * Base koin injector to manage modules
 */
public abstract class BaseInjector {
    public abstract List<Module> getKoinModules();

    public final List<Module> getMergedModules() {
        List<Module> modules = getKoinModules();
        // Adds to the list returned by getKoinModules in place, so that list must be mutable.
        modules.add(AppModuleKt.getZappAppModule());
        return modules;
    }
}
