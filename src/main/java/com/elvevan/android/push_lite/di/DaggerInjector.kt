/*
 * Lazily builds and caches the library's two Dagger graphs: a LibComponent for application-wide
 * singletons, and a PushComponent that depends on it. Both getters are @Synchronized on this
 * object, so concurrent first calls build each graph only once. The push getter builds the lib
 * component first if needed, so callers may use either getter first.
 */
package com.elvevan.android.push_lite.di

import android.content.Context

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.di.component.DaggerLibComponent
import com.elvevan.android.push_lite.di.component.DaggerPushComponent
import com.elvevan.android.push_lite.di.component.LibComponent
import com.elvevan.android.push_lite.di.component.PushComponent
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.HandlerModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.di.module.NotificationModule

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object DaggerInjector {

    /**
     * Stays null until a getter runs. Outside code can read it, but only the getters assign it, so
     * callers should use the getters rather than reading it directly.
     */
    var libComponent: LibComponent? = null
        private set
    var pushComponent: PushComponent? = null
        private set

    @Synchronized
    fun getOrCreateLibComponent(context: Context): LibComponent {

        if (libComponent == null) {
            // Only the application context is passed in, so the singleton graph never holds onto
            // the Activity, Service or worker context that the caller handed over.
            libComponent = DaggerLibComponent.builder()
                .libModule(LibModule(context.applicationContext))
                .dataModule(DataModule())
                .networkModule(NetworkModule()).build()
        }

        return libComponent!!
    }

    @Synchronized
    fun getOrCreatePushComponent(context: Context): PushComponent {
        if (pushComponent == null) {
            pushComponent = DaggerPushComponent.builder()
                .libComponent(getOrCreateLibComponent(context))
                .handlerModule(HandlerModule())
                .notificationModule(NotificationModule()).build()
        }
        return pushComponent!!

    }
}
