/*
 * Builds the dependency graph for the credits list in a child of the injected parent scope. Four
 * private functions each return a fresh Toothpick module grouping related bindings for the API,
 * the archive message, the list data and the widget. install opens a sub scope under CREDITS_LIST,
 * installs all four modules, runs the caller's block with that scope as receiver, and then calls
 * close on it.
 */
package com.zalsavel.feature.credits.di

import com.zalsavel.feature.credits.data.ArchiveMessageDataRepository
import com.zalsavel.feature.credits.data.CreditsListDataRepository
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.CreditsWidgetStatePreferencesStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.ArchiveMessageRepository
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.credits.domain.CreditsWidgetStateStorage
import com.zalsavel.feature.credits.domain.FetchCreditsInteractor
import com.zalsavel.feature.credits.domain.GetArchivedMessageInteractor
import com.zalsavel.feature.credits.domain.GetCreditsLiveInteractor
import com.zalsavel.feature.credits.domain.IsAddAvailableInteractor
import com.zalsavel.feature.credits.domain.IsCreditsWidgetExpandedInteractor
import com.zalsavel.feature.credits.domain.SaveArchivedMessageInteractor
import com.zalsavel.feature.credits.domain.SaveClosedInsuranceInteractor
import com.zalsavel.feature.credits.domain.SaveCreditsWidgetStateInteractor
import com.zalsavel.feature.credits.presentation.CreditsWidget
import com.zalsavel.feature.credits.presentation.LocalCreditsWidgetNavigator
import com.zalsavel.feature.credits.presentation.LocalCreditsWidgetNavigatorImpl
import com.zalsavel.feature.presentation.products.ProductsListWidget
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Sub scope name passed to openSubScope in install.
 */
private const val CREDITS_LIST = "credits_list"

class CreditsListScope @Inject constructor(private val parentScope: Scope) {

    private fun apiModule() = module {
        // providesSingleton makes the scope keep the first CreditsApi that CreditsApiProvider.get
        // returns, instead of calling it for every injection.
        bind<CreditsApi>().toProvider<CreditsApiProvider>().providesSingleton()
    }

    private fun archiveMessageModule() = module {
        // A bare bind with no target binds the interactor class to itself, so Toothpick builds it
        // through its own injectable constructor.
        bind<GetArchivedMessageInteractor>()
        bind<SaveArchivedMessageInteractor>()

        bind<ArchiveMessageRepository>().toClass<ArchiveMessageDataRepository>()
    }

    /**
     * The interactors bind to themselves, while the repository and storage interfaces map to their
     * data-layer classes.
     */
    private fun creditsListModule() = module {
        bind<FetchCreditsInteractor>()
        bind<GetCreditsLiveInteractor>()
        bind<SaveClosedInsuranceInteractor>()

        bind<CreditsListRepository>().toClass<CreditsListDataRepository>()
        bind<CreditsListStorage>().toClass<CreditsListInMemoryStorage>()
    }

    private fun creditsWidgetModule() = module {
        // CreditsWidget is exposed as a ProductsListWidget, so code in this scope that asks for
        // the generic widget type receives the credits widget.
        bind<ProductsListWidget>().toClass<CreditsWidget>()
        bind<LocalCreditsWidgetNavigator>().toClass<LocalCreditsWidgetNavigatorImpl>()
        bind<IsAddAvailableInteractor>()
        bind<SaveCreditsWidgetStateInteractor>()
        bind<IsCreditsWidgetExpandedInteractor>()

        bind<CreditsWidgetStateStorage>().toClass<CreditsWidgetStatePreferencesStorage>()
    }

    /**
     * The modules are installed before the block runs, so the block can resolve every binding
     * above. close is called only after the block returns, and if the block throws, the chain
     * stops before close.
     */
    fun install(block: Scope.() -> Unit) {
        parentScope.openSubScope(CREDITS_LIST)
                .installModules(apiModule(), archiveMessageModule(), creditsListModule(), creditsWidgetModule())
                .apply(block)
                .close()
    }
}
