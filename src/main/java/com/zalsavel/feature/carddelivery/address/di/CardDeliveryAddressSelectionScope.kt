/*
 * Wires card delivery address selection into Toothpick. A module binds the repository, in-memory
 * storage, interactors, navigator and a singleton API. install opens a child of the parent scope
 * with that module plus an activity module, attaches it to the fragment, registers the view model
 * and runs the caller's block inside it. The API instance comes from
 * CardDeliveryAddressSelectionApiProvider, which delegates to ApiFactory.
 */
package com.zalsavel.feature.carddelivery.address.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressInMemoryStorage
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionDataRepository
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressSelectionRepository
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage
import com.zalsavel.feature.carddelivery.address.data.network.CardDeliveryAddressSelectionApi
import com.zalsavel.feature.carddelivery.address.domain.AddressAvailabilityInteractor
import com.zalsavel.feature.carddelivery.address.domain.GetAvailableSlotsInteractor
import com.zalsavel.feature.carddelivery.address.domain.SearchAddressInteractor
import com.zalsavel.feature.carddelivery.address.domain.SetCardDeliveryAddressInteractor
import com.zalsavel.feature.carddelivery.address.presentation.CardDeliveryAddressSelectionFragmentArgs
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteFragment
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigatorImpl
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardDeliveryAddressSelectionScope @Inject constructor(val parentScope: Scope) {

  fun createBindingsModule(): Module = module {
    bind<CardDeliveryAddressSelectionRepository>().toClass<CardDeliveryAddressSelectionDataRepository>()
    bind<CardDeliveryAddressStorage>().toClass<CardDeliveryAddressInMemoryStorage>()
    // providesSingleton makes the scope keep the first instance the provider returns. Because the
    // binding lives in the opened sub-scope, there is one API per sub-scope rather than one per
    // injection.
    bind<CardDeliveryAddressSelectionApi>().toProvider<CardDeliveryAddressSelectionApiProvider>().providesSingleton()
    // A bind with no target lets Toothpick build each interactor class itself through its
    // injectable constructor.
    bind<SearchAddressInteractor>()
    bind<AddressAvailabilityInteractor>()
    bind<GetAvailableSlotsInteractor>()
    bind<SetCardDeliveryAddressInteractor>()
    bind<LocalAutoCompleteNavigator>().toClass<LocalAutoCompleteNavigatorImpl>()
  }

  // Opens the feature sub-scope for the fragment, binds its view model and runs block in the scope.
  internal inline fun <T, reified VM : AutoCompleteViewModel<T>> install(
      fragment: AutoCompleteFragment<T>,
      parameters: CardDeliveryAddressSelectionFragmentArgs,
      block: FragmentScope.() -> Unit
  ) {
    val scope = parentScope.openSubScope("card_delivery_address_selection_scope").installModules(
        createBindingsModule(),
        FragmentActivityModule(fragment.requireActivity()),
    ).asFragmentScope(fragment)

    // The factory's lambda resolves VM through getInternalViewModel on this scope, so the view
    // model's dependencies come from the bindings installed above.
    val factory = scope.createViewModelFactory { getInternalViewModel(VM::class) }
    // The binding obtains the view model through a ViewModelProvider on the fragment, so the
    // instance the factory creates is kept by that owner's store and reused while the owner lives.
    // parameters are passed along with the class.
    scope.installViewModelBinding(VM::class, parameters) {
      ViewModelProvider(scope.getInternalFragment(), factory).get(VM::class.java)
    }
    // block runs with the scope returned by closeOnDestroy as its receiver.
    scope.closeOnDestroy().block()
  }

  class CardDeliveryAddressSelectionApiProvider @Inject constructor(
      private val apiFactory: ApiFactory
  ) : Provider<CardDeliveryAddressSelectionApi> {
    /**
     * The API class is passed as a Kotlin class literal, with null as the second argument.
     */
    override fun get(): CardDeliveryAddressSelectionApi = apiFactory.create(CardDeliveryAddressSelectionApi::class, null)
  }
}
