/*
 * Sets up the beta-features dependencies as a Toothpick module. The three interactors are bound to
 * their own types. Each data interface is bound to one implementation: the repository to
 * BetaFeaturesDataRepository and the three storages to in-memory classes. The API and the debug
 * flipper config come from providers whose results are shared as singletons. BetaFeaturesFeature
 * resolves to BetaFeaturesFeatureImpl.
 */
package com.zalsavel.feature.betafeatures

import android.content.Context
import com.zalsavel.feature.api.betafeatures.BetaFeaturesFeature
import com.zalsavel.feature.betafeatures.data.BetaFeaturesDataRepository
import com.zalsavel.feature.betafeatures.data.BetaFeaturesInMemoryStorage
import com.zalsavel.feature.betafeatures.data.BetaFeaturesRepository
import com.zalsavel.feature.betafeatures.data.BetaFeaturesStorage
import com.zalsavel.feature.betafeatures.data.ScenariosInMemoryStorage
import com.zalsavel.feature.betafeatures.data.ScenariosStorage
import com.zalsavel.feature.betafeatures.data.UnauthorizedBetaFeaturesInMemoryStorage
import com.zalsavel.feature.betafeatures.data.UnauthorizedBetaFeaturesStorage
import com.zalsavel.feature.betafeatures.data.network.BetaFeaturesApi
import com.zalsavel.feature.betafeatures.data.network.BetaFeaturesApiProvider
import com.zalsavel.feature.betafeatures.domain.GetBetaFeaturesInteractor
import com.zalsavel.feature.betafeatures.domain.GetTestScenariosInteractor
import com.zalsavel.feature.betafeatures.domain.GetUnauthorizedBetaFeaturesInteractor
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.featuretoggle.config.RemoteFlipperConfig
import javax.inject.Inject
import javax.inject.Provider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class BetaFeaturesModule : Module() {
    init {
        // A bind with no target lets Toothpick create the class itself.
        bind<GetBetaFeaturesInteractor>()
        bind<GetUnauthorizedBetaFeaturesInteractor>()
        bind<GetTestScenariosInteractor>()
        bind<BetaFeaturesRepository>().toClass<BetaFeaturesDataRepository>()
        // The storage bindings are not singletons, so different injections may get different
        // storage objects; their contents are held through SessionMemory.
        bind<BetaFeaturesStorage>().toClass<BetaFeaturesInMemoryStorage>()
        bind<UnauthorizedBetaFeaturesStorage>().toClass<UnauthorizedBetaFeaturesInMemoryStorage>()
        bind<ScenariosStorage>().toClass<ScenariosInMemoryStorage>()
        // providesSingleton keeps the first object returned by the provider's get() and hands that
        // same object to later requests.
        bind<BetaFeaturesApi>().toProvider<BetaFeaturesApiProvider>().providesSingleton()
        bind<DebugFlipperConfig>().toProvider<DebugConfigProvider>().providesSingleton()
        bind<BetaFeaturesFeature>().toClass<BetaFeaturesFeatureImpl>()
    }

    /**
     * Builds the debug flipper config from the injected Context and a RemoteFlipperConfig wrapped
     * around a new LocalFlipperConfig.
     */
    class DebugConfigProvider @Inject constructor(private val context: Context) :
        Provider<DebugFlipperConfig> {
        /**
         * Because the binding uses providesSingleton, Toothpick reuses the object this returns
         * instead of calling get() for every request.
         */
        override fun get(): DebugFlipperConfig = DebugFlipperConfig(
            context,
            RemoteFlipperConfig(LocalFlipperConfig())
        )

    }
}
