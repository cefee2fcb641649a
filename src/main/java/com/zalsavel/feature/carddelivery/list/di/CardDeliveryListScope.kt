/*
 * Builds the dependency-injection sub-scope for the card delivery list screen, starting from the
 * parent Toothpick scope that is injected into it. Calling install opens a child scope and adds
 * the activity module and this screen's bindings to it. It then adds a view model binding that
 * fetches CardDeliveryListViewModel through the fragment's ViewModelProvider. Last, it hands the
 * finished scope to the caller's block, which can then look up the view model.
 */
package com.zalsavel.feature.carddelivery.list.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.carddelivery.list.domain.GetCardDeliveryInfoInteractor
import com.zalsavel.feature.carddelivery.list.presentation.CardDeliveryListFragment
import com.zalsavel.feature.carddelivery.list.presentation.CardDeliveryListViewModel
import com.zalsavel.feature.carddelivery.list.presentation.LocalCardDeliveryListNavigator
import com.zalsavel.feature.carddelivery.list.presentation.LocalCardDeliveryListNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardDeliveryListScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope(): Scope {
        // The fixed name "card_delivery_list" labels this screen's child scope under parentScope.
        return parentScope.openSubScope("card_delivery_list")
    }

    private fun createModule() : Module {
        return module {
            // Bound with no target, so Toothpick makes the interactor itself through its @Inject
            // constructor, which pulls in the storage bound below.
            bind<GetCardDeliveryInfoInteractor>()

            bind<CardDeliveryInfoStorage>().toClass<CardDeliveryInfoInMemoryStorage>()

            bind<LocalCardDeliveryListNavigator>().toClass<LocalCardDeliveryListNavigatorImpl>()
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached yet, so install
     * must run only after attachment.
     */
    internal fun install(fragment: CardDeliveryListFragment, block: FragmentScope.() -> Unit) {
        val fragmentActivity = fragment.requireActivity()

        // Modules are installed before asFragmentScope, so the view model factory built next can
        // already resolve the interactor, storage and navigator.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragmentActivity),
                createModule(),
            )
            .asFragmentScope(fragment)

        // CardDeliveryListViewModel is resolved through the fragment's ViewModelProvider
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CardDeliveryListViewModel::class)
        }
        // The binding returns the instance held by the fragment's ViewModelProvider, so repeated
        // lookups and configuration changes reuse one CardDeliveryListViewModel.
        fragmentScope.installViewModelBinding(CardDeliveryListViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(CardDeliveryListViewModel::class.java)
        }

        // The block runs last, after the view model binding exists, so a getInstance call for
        // CardDeliveryListViewModel inside it can be resolved.
        block.invoke(fragmentScope.closeOnDestroy())
    }
}
