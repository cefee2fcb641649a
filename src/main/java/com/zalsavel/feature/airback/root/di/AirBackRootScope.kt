/*
 * Builds the Toothpick sub-scope for the AirBack feature under a given parent scope and installs a
 * fresh module of its interactors, repository, storage, API and navigator. One install overload
 * runs a block against that scope and closes it when the block returns. The other overload turns
 * the scope into a fragment scope for AirBackRootFragment and adds the view model binding. The API
 * instance is created through ApiFactory by a nested provider.
 */
package com.zalsavel.feature.airback.root.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.airback.balance.domain.FetchAirBackCountInteractor
import com.zalsavel.feature.airback.common.data.AirBackDataRepository
import com.zalsavel.feature.airback.common.data.AirBackInMemoryStorage
import com.zalsavel.feature.airback.common.data.network.AirBackApi
import com.zalsavel.feature.airback.common.domain.AirBackRepository
import com.zalsavel.feature.airback.common.domain.AirBackStorage
import com.zalsavel.feature.airback.root.domain.FetchHelpInfoInteractor
import com.zalsavel.feature.airback.root.domain.GetHelpInfoInteractor
import com.zalsavel.feature.airback.root.presentation.AirBackRootFragment
import com.zalsavel.feature.airback.root.presentation.AirBackRootViewModel
import com.zalsavel.feature.airback.root.presentation.LocalAirBackNavigator
import com.zalsavel.feature.airback.root.presentation.LocalAirBackNavigatorImpl
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AirBackRootScope @Inject constructor(
        val parentScope: Scope
) {

    private fun createRootModule(): Module = module {
        // Bindings with no target bind each class to itself, so Toothpick builds it through its
        // injectable constructor.
        bind<FetchHelpInfoInteractor>()
        bind<GetHelpInfoInteractor>()
        bind<FetchAirBackCountInteractor>()

        bind<AirBackRepository>().toClass<AirBackDataRepository>()
        // Singleton within this scope, so every screen injected from it shares one storage and its
        // update flags.
        bind<AirBackStorage>().toClass<AirBackInMemoryStorage>().singleton()
        // providesSingleton makes Toothpick call the provider once and reuse the API it returns.
        bind<AirBackApi>().toProvider<AirBackApiProvider>().providesSingleton()

        bind<LocalAirBackNavigator>().toClass<LocalAirBackNavigatorImpl>()
    }

    internal fun install(scope: Scope.() -> Unit) {
        parentScope.openSubScope(AIRBACK_FEATURE_SCOPE).installModules(createRootModule()).run {
            scope(this)
            // Closes the scope after the block returns, so anything resolved here should not be
            // used afterwards.
            close()
        }
    }

    internal fun install(fragment: AirBackRootFragment, block: FragmentScope.() -> Unit) {
        parentScope.openSubScope(AIRBACK_FEATURE_SCOPE).installModules(createRootModule())
            .asFragmentScope(fragment).run {
                // Adds the root view model binding before the caller's block runs, so the block
                // can already resolve it.
                installViewModelBinding<AirBackRootViewModel>()

                // The block receives the scope returned by closeOnDestroy() instead of the scope
                // built above.
                block(closeOnDestroy())
            }
    }

    // MARK: - Providers

    class AirBackApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<AirBackApi> {
        override fun get(): AirBackApi {
            return apiFactory.create(AirBackApi::class, null)
        }
    }
}
