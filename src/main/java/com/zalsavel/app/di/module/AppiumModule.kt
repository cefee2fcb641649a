/*
 * Supplies DebugFlipperConfig through the nested provider, marked providesSingleton so get runs
 * once and every injection shares the result. The provider receives the Context bound in
 * ApplicationModule and passes it with a RemoteFlipperConfig that wraps a new LocalFlipperConfig.
 */
package com.zalsavel.app.di.module

import android.content.Context
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.featuretoggle.config.RemoteFlipperConfig
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class AppiumModule : Module() {
    init {
        bind(DebugFlipperConfig::class)
            .toProvider(DebugConfigProvider::class)
            .providesSingleton()
    }
    class DebugConfigProvider
    @Inject constructor(
        private val context: Context
    ) : Provider<DebugFlipperConfig> {
        override fun get(): DebugFlipperConfig =
            DebugFlipperConfig(
                context,
                RemoteFlipperConfig(LocalFlipperConfig())
            )
    }
}
