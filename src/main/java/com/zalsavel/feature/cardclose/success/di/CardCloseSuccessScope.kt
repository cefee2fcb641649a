/*
 * Opens a child Toothpick scope for the card-close success screen and installs the activity module
 * plus a feature module with storage, interactor, analytics and navigator bindings. It then binds
 * the view model so that it is fetched through the fragment's ViewModelProvider. Only after that
 * does it run the caller's block. The block is where the fragment pulls its instances, and the
 * scope is closed when the fragment is destroyed.
 */
package com.zalsavel.feature.cardclose.success.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandlerImpl
import com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage
import com.zalsavel.feature.cardclose.close.domain.CardCloseSuccessStorage
import com.zalsavel.feature.cardclose.success.domain.GetCardCloseResultInteractor
import com.zalsavel.feature.cardclose.success.presentation.CardCloseSuccessFragment
import com.zalsavel.feature.cardclose.success.presentation.CardCloseSuccessViewModel
import com.zalsavel.feature.cardclose.success.presentation.LocalCardCloseSuccessNavigator
import com.zalsavel.feature.cardclose.success.presentation.LocalCardCloseSuccessNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardCloseSuccessScope @Inject constructor(
    val parentScope: @JvmSuppressWildcards Scope,
) {

    internal fun install(fragment: CardCloseSuccessFragment, block: FragmentScope.() -> Unit) {
        // The child scope hangs off parentScope, so anything not bound below, such as the
        // NavController the navigator needs, is looked up in the parent.
        val scope = parentScope.openSubScope("card_close_success")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createCardCloseSuccessModule(),
            )
            .asFragmentScope(fragment)
        // The factory builds the view model from this scope, so its constructor dependencies come
        // from the module bound in createCardCloseSuccessModule.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CardCloseSuccessViewModel::class)
        }
        // The view model is resolved through the fragment's ViewModelProvider so it survives configuration changes
        scope.installViewModelBinding(CardCloseSuccessViewModel::class, null) {
            // Because the provider is keyed on the fragment, repeated lookups return the same
            // instance for as long as the fragment's ViewModelStore lives.
            ViewModelProvider(scope.internalFragment, factory).get(CardCloseSuccessViewModel::class.java)
        }
        // The block has to run last: by then every binding above is installed, so getInstance
        // inside it can resolve the view model.
        scope.closeOnDestroy().block()
    }

    private fun createCardCloseSuccessModule(): Module = module {
        bind<CardCloseSuccessStorage>().toClass<CardCloseSuccessMemoryStorage>()
        // Binding the interactor to itself lets Toothpick build it through its @Inject constructor
        // using the storage bound above.
        bind<GetCardCloseResultInteractor>()
        bind<CardCloseAnalyticsHandler>().toClass<CardCloseAnalyticsHandlerImpl>()
        bind<LocalCardCloseSuccessNavigator>().toClass<LocalCardCloseSuccessNavigatorImpl>()
    }
}
