/*
 * Builds the dependency scope behind the card order address autocomplete screen. install opens a
 * child of parentScope and installs the AddressSelectionBindings module along with an activity
 * module. It then makes the child a fragment scope and registers the screen's view model before
 * handing the scope to the caller's block. The two nested providers create the network API clients
 * through ApiFactory, and the bindings use them as singleton providers.
 */
package com.zalsavel.feature.cardorderv2.addressselection.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi
import com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragmentArgs
import com.zalsavel.feature.cardorderv2.delivery.data.network.CardDeliveryApi
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.module

internal class AddressSelectionScope @Inject constructor(
    val parentScope: Scope,
) {

    fun createBindingModule(): Module = module(AddressSelectionBindings)

    internal class AddressSelectionApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<AddressSelectionApi> {
        override fun get(): AddressSelectionApi = apiFactory.create(AddressSelectionApi::class, null)
    }

    internal class DeliveryCardApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CardDeliveryApi> {
        override fun get(): CardDeliveryApi = apiFactory.create(CardDeliveryApi::class, null)
    }

    // Opens the address selection sub-scope, binds the fragment's view model and hands the scope to [block].
    internal inline fun <T : Any, reified VM : AutoCompleteViewModel<T>> install(
        fragment: AutoCompleteFragment<T>,
        parameters: CardOrderAddressAutoCompleteFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // Toothpick returns the already open child with this name if one exists, so repeated
        // installs under the same parent reuse one scope rather than creating a second.
        parentScope.openSubScope("address_selection_scope")
            .installModules(createBindingModule(), FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves VM from this scope, so the view model's dependencies come
                // from the bindings installed just above.
                val viewModelFactory =
                    createViewModelFactory { getInternalViewModel(VM::class) }

                installViewModelBinding(
                    VM::class,
                    parameters,
                ) {
                    // ViewModelProvider returns the instance already stored for this owner and
                    // calls the factory only the first time, so the same view model is kept across
                    // configuration changes.
                    ViewModelProvider(getInternalFragment(), viewModelFactory).get(VM::class.java)
                }
            }.also { createdScope -> block(createdScope.closeOnDestroy()) }
    }
}
