/*
 * Binds the Application, platform services obtained from it, app-wide helpers and the build config
 * into the root scope.
 */
package com.zalsavel.app.di.module

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.elvevan.android.push_lite.PushController
import com.zalsavel.app.configuration.ConfigurationWrapperImpl
import com.zalsavel.app.content.AndroidResourceReader
import com.zalsavel.base.presentation.parsers.HtmlParser
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.configuration.ConfigurationWrapper
import com.zalsavel.library.resources.ResourceReader
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ApplicationModule(application: Application, globalBuildConfig: GlobalBuildConfig) : Module() {

    init {
        // Anything asking for Context gets the Application itself, never an activity context.
        bind(Context::class).toInstance(application)
        bind(ResourceReader::class).toClass(AndroidResourceReader::class)
        // No target is given, so HtmlParser is bound to itself and built by its own factory.
        bind(HtmlParser::class)
        bind(Application::class).toInstance(application)
        bind(Features::class)
            .toInstance(Features)
        // NotificationManagerCompat and PushController are fetched once, while this module is
        // constructed, and the same instances are injected everywhere.
        bind(NotificationManagerCompat::class)
            .toInstance(NotificationManagerCompat.from(application))
        bind(PushController::class)
            .toInstance(PushController.getInstance(application))
        // The lambda is called on each injection rather than cached.
        bind(ContentResolver::class)
            .toProviderInstance { application.contentResolver }
        bind(ConfigurationWrapper::class).toClass(ConfigurationWrapperImpl::class)
        bind<GlobalBuildConfig>()
            .toInstance(globalBuildConfig)
    }
}
