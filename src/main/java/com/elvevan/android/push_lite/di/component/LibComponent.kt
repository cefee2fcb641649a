/*
 * Declares the singleton-scoped Dagger graph built from five modules. LibModule supplies the
 * Context; ConfigModule, NetworkModule, DataModule and ImageModule build configuration,
 * networking, storage and image downloading on top of it. The provision methods expose these
 * objects to callers and to PushComponent, which depends on this graph. The inject methods fill
 * @Inject members of classes Android creates itself, such as the workers. Each @Singleton binding
 * is created at most once per component instance.
 */
package com.elvevan.android.push_lite.di.component

import android.content.Context

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.MessageReadWorker
import com.elvevan.android.push_lite.MessageReceiverWorker
import com.elvevan.android.push_lite.PushController
import com.elvevan.android.push_lite.RegistrationWorker
import com.elvevan.android.push_lite.di.module.ConfigModule
import com.elvevan.android.push_lite.di.module.DataModule
import com.elvevan.android.push_lite.di.module.ImageModule
import com.elvevan.android.push_lite.di.module.LibModule
import com.elvevan.android.push_lite.di.module.NetworkModule
import com.elvevan.android.push_lite.event.PushSettingsManager
import com.elvevan.android.push_lite.image.ImageDownloaderRepo
import com.elvevan.android.push_lite.repo.config.Configuration
import com.elvevan.android.push_lite.repo.config.proxy.LiteProxyConfiguration
import com.elvevan.android.push_lite.repo.push.PushRepo
import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.PushNetworkManager

import dagger.Component

import javax.inject.Singleton

/**
 * ConfigModule and ImageModule are not set on the builder in DaggerInjector. Dagger creates them
 * itself because they have no-argument constructors.
 */
@Component(
    modules = [LibModule::class, ConfigModule::class,
        NetworkModule::class, DataModule::class, ImageModule::class
    ]
)
@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface LibComponent {
    fun pushRepo(): PushRepo
    fun pushNetworkManager(): PushNetworkManager
    fun settingsManager(): PushSettingsManager
    fun preferenceStore(): PreferenceStore
    fun imageDownloader(): ImageDownloaderRepo
    fun configuration(): Configuration
    /**
     * Returns the application context that DaggerInjector passed into LibModule.
     */
    fun context(): Context

    fun inject(pushController: PushController)
    fun inject(proxyConfiguration: LiteProxyConfiguration)
    fun inject(worker: RegistrationWorker)
    fun inject(worker: MessageReceiverWorker)
    fun inject(worker: MessageReadWorker)

}
