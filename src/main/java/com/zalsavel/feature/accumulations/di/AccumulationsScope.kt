/*
 * Sets up a Toothpick child scope for the accumulations feature. createModule maps the feature's
 * interfaces to their implementations. install opens a sub-scope of the injected parent under
 * ACCUMULATIONS_SCOPE_KEY, installs that module, and runs the caller's block with the new scope as
 * receiver. The order matters: the module must be installed before the block runs, so that any
 * lookup inside the block resolves to these bindings.
 */
package com.zalsavel.feature.accumulations.di

import com.zalsavel.feature.accumulations.data.AccumulationsDataRepository
import com.zalsavel.feature.accumulations.data.AccumulationsWidgetStatePreferencesStorage
import com.zalsavel.feature.accumulations.domain.AccumulationsRepository
import com.zalsavel.feature.accumulations.domain.AccumulationsWidgetStateStorage
import com.zalsavel.feature.accumulations.domain.FetchAccumulationsInteractor
import com.zalsavel.feature.accumulations.domain.GetNormalAccumulationsLiveInteractor
import com.zalsavel.feature.accumulations.domain.IsAccumulationWidgetExpandedInteractor
import com.zalsavel.feature.accumulations.domain.SaveAccumulationWidgetStateInteractor
import com.zalsavel.feature.accumulations.presentation.AccumulationsWidget
import com.zalsavel.feature.accumulations.presentation.LocalAccumulationsWidgetNavigator
import com.zalsavel.feature.accumulations.presentation.LocalAccumulationsWidgetNavigatorImpl
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AccumulationsScope @Inject constructor(private val parentScope: Scope) {

    private fun createModule(): Module = module {
        // Anyone in this scope who asks for the general ProductsListWidget type receives the
        // accumulations widget.
        bind<ProductsListWidget>().toClass<AccumulationsWidget>()
        bind<LocalAccumulationsWidgetNavigator>().toClass<LocalAccumulationsWidgetNavigatorImpl>()
        // A bind with no target binds the class to itself, so Toothpick builds it through its
        // @Inject constructor. The next three bindings work the same way.
        bind<FetchAccumulationsInteractor>()
        bind<GetNormalAccumulationsLiveInteractor>()
        bind<IsAccumulationWidgetExpandedInteractor>()
        bind<SaveAccumulationWidgetStateInteractor>()
        // Expanded state is kept in a preferences-backed storage, while accumulation data goes to
        // an in-memory storage.
        bind<AccumulationsWidgetStateStorage>().toClass<AccumulationsWidgetStatePreferencesStorage>()
        bind<AccumulationsRepository>().toClass<AccumulationsDataRepository>()
        bind<AccumulationStorage>().toClass<AccumulationInMemoryStorage>()
    }

    // Opens the feature sub-scope, runs the block in it and closes the scope afterwards
    fun install(block: Scope.() -> Unit) {
        parentScope
            .openSubScope(ACCUMULATIONS_SCOPE_KEY)
            .installModules(createModule())
            .apply(block)
            .close()
    }

}
