/*
 * Exposes one Koin module built from MapperModuleConfig, and every getModule call returns that
 * same instance.
 */
package app.di.data

import org.koin.core.module.Module
import org.koin.dsl.module

internal fun getModule() = module

private val module: Module = module(moduleDeclaration = MapperModuleConfig.instance)
