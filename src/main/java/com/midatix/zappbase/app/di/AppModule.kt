/*
 * Registers Koin singletons: a scheduler provider bound to its base type, and a ZappLocation given
 * a high-accuracy location request plus arguments resolved from the container.
 */
package com.midatix.zappbase.app.di

import com.google.android.gms.location.LocationRequest
import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider
import com.midatix.zappbase.app.di.scheduler.SchedulerProvider
import com.midatix.zappbase.app.ext.ZappLocation
import com.patloew.rxlocation.RxLocation
import org.koin.dsl.module

val zappAppModule = module {
    single<BaseSchedulerProvider> { SchedulerProvider() }
    single {
        val locationRequest = LocationRequest.create()
            .apply {
                // The interval is in milliseconds, so 3 * 1000 asks for updates about every 3000
                // ms.
                interval = 3 * 1000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        ZappLocation( get(), locationRequest, RxLocation(get()),  get())
    }
}
