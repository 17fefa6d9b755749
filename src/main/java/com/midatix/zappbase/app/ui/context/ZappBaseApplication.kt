package com.midatix.zappbase.app.ui.context

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.midatix.zappbase.app.di.BaseInjector
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

/**
 * Application Función donde se definen las variables globales para la aplicación
 * Se usa koin para la inyección de dependencias
 * https://github.com/InsertKoinIO/koin
 */
abstract class ZappBaseApplication : Application() {

    abstract val injector: BaseInjector

    override fun onCreate() {
        super.onCreate()

        // Initialised before Koin modules load, so anything they create can use the date-time zone
        // data.
        AndroidThreeTen.init(this)

        RxJavaPlugins.setErrorHandler { e -> Log.e("ZappBaseApplication", "RxJavaPlugins Error", e) }

        // Set before startKoin so anything calling get() while modules load already finds an
        // instance.
        INSTANCE = this

        FirebaseApp.initializeApp(this)
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@ZappBaseApplication)
            // Loads properties from the default assets properties file
            androidFileProperties()
            // use modules
            modules(injector.getMergedModules())
        }
    }

    companion object {
        @JvmField
        var INSTANCE: ZappBaseApplication? = null
        var SCREEN_WIDTH = 0
        var SCREEN_HEIGHT = 0

        @JvmStatic
        fun get(): ZappBaseApplication {
            // Throws NullPointerException if called before onCreate has assigned INSTANCE.
            return INSTANCE!!
        }

    }
}
