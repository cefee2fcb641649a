/*
 * Builds the Toothpick dependency scope for the loyalty history screen. It opens a named child of
 * the injected parent scope and installs an activity module, the data bindings and the navigator
 * binding into it. It then registers a LoyaltyHistoryViewModel binding tied to the fragment.
 * install is the only entry point; the private helpers only build the scope and modules it uses.
 * The finished scope goes through closeOnDestroy before the caller's block runs on it.
 */
package com.zalsavel.feature.loyaltyhistory.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.data.LoyaltyApi
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.di.LoyaltyApiProvider
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandler
import com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandlerImpl
import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryDataRepository
import com.zalsavel.feature.loyaltyhistory.data.LoyaltyHistoryInMemoryStorage
import com.zalsavel.feature.loyaltyhistory.data.network.LoyaltyHistoryApi
import com.zalsavel.feature.loyaltyhistory.domain.GetLoyaltyHistoryInteractor
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryRepository
import com.zalsavel.feature.loyaltyhistory.domain.LoyaltyHistoryStorage
import com.zalsavel.feature.loyaltyhistory.presentation.history.LocalLoyaltyHistoryNavigator
import com.zalsavel.feature.loyaltyhistory.presentation.history.LocalLoyaltyHistoryNavigatorImpl
import com.zalsavel.feature.loyaltyhistory.presentation.history.LoyaltyHistoryFragment
import com.zalsavel.feature.loyaltyhistory.presentation.history.LoyaltyHistoryViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class LoyaltyHistoryScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * The name is a constant, so while this child scope stays open, calling this again returns the
     * same child scope instead of a second one.
     */
    private fun openLoyaltyHistoryScope(): Scope =
        parentScope.openSubScope(LOYALTY_HISTORY_SCOPE)

    private fun createDataModule() = module {
        bind<LoyaltyHistoryAnalyticsHandler>().toClass<LoyaltyHistoryAnalyticsHandlerImpl>()
        bind<GetLoyaltyHistoryInteractor>()
        bind<GetLoyaltyConditionsInteractor>()
        // providesSingleton makes the scope reuse one API object from the provider, so every
        // injection point in this scope shares it.
        bind<LoyaltyHistoryApi>()
            .toProvider<LoyaltyHistoryApiProvider>()
            .providesSingleton()
        bind<LoyaltyApi>()
            .toProvider<LoyaltyApiProvider>()
            .providesSingleton()
        // These four bindings carry no singleton modifier here, so each injection can get a fresh
        // repository or storage instance.
        bind<LoyaltyHistoryRepository>().toClass<LoyaltyHistoryDataRepository>()
        bind<LoyaltyHistoryStorage>().toClass<LoyaltyHistoryInMemoryStorage>()
        bind<LoyaltyRepository>().toClass<LoyaltyDataRepository>()
        bind<LoyaltyStorage>().toClass<LoyaltyInMemoryStorage>()
    }

    private fun createNavigatorModule() = module {
        bind<LocalLoyaltyHistoryNavigator>().toClass<LocalLoyaltyHistoryNavigatorImpl>()
    }

    companion object {
        /**
         * Name under which the child scope is opened from parentScope.
         */
        private const val LOYALTY_HISTORY_SCOPE = "loyalty_history"
    }

    /**
     * Opens a sub-scope of the parent scope, installs the feature modules into it and passes it to [block]
     */
    internal fun install(
        fragment: LoyaltyHistoryFragment,
        block: FragmentScope.() -> Unit
    ) {
        // Modules must be installed before the ViewModel binding below, because the factory
        // resolves the ViewModel and its dependencies from this same scope.
        openLoyaltyHistoryScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createDataModule(),
                createNavigatorModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory calls getInternalViewModel for LoyaltyHistoryViewModel, so the
                // ViewModel is created only when ViewModelProvider asks for it.
                val modelProviderFactory: ViewModelProvider.Factory = createViewModelFactory {
                    getInternalViewModel(LoyaltyHistoryViewModel::class)
                }
                // ViewModelProvider keeps instances in internalFragment's ViewModelStore and calls
                // the factory only when no LoyaltyHistoryViewModel is stored there yet, so
                // repeated lookups return the existing instance.
                installViewModelBinding(LoyaltyHistoryViewModel::class, null) {
                    ViewModelProvider(
                        internalFragment,
                        modelProviderFactory
                    )[LoyaltyHistoryViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .also(block)
    }
}
