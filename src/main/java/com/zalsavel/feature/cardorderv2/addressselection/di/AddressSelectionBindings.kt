/*
 * Supplies the Toothpick bindings for the address selection flow. Repository interfaces map to
 * their data implementations, the two network APIs come from providers as singletons, and the
 * interactors and navigators are registered for injection. The object is itself a function of
 * Module, so AddressSelectionScope.createBindingModule can pass it straight to module(...). The
 * bindings take effect only once that module is installed on the sub-scope opened there.
 */
package com.zalsavel.feature.cardorderv2.addressselection.di

import com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor
import com.zalsavel.feature.cardorderv2.addressselection.data.AddressSelectionDataRepository
import com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi
import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressAvailabilityInteractor
import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressSelectionRepository
import com.zalsavel.feature.cardorderv2.addressselection.domain.SearchAddressInteractor
import com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteCoordinator
import com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteNavigator
import com.zalsavel.feature.cardorderv2.common.SelectCityOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.SetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.delivery.data.CardDeliveryDataRepository
import com.zalsavel.feature.cardorderv2.delivery.data.network.CardDeliveryApi
import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryRepository
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigatorImpl
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Implementing Function1<Module, Unit> makes the object usable where a Module.() -> Unit block is
 * expected, because Kotlin treats the two function types as interchangeable.
 */
internal object AddressSelectionBindings: Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // These interface-to-class bindings have no providesSingleton, so Toothpick builds a fresh
        // implementation for each injection unless the class declares a scope of its own.
        module.bind(AddressSelectionRepository::class)
            .toClass(AddressSelectionDataRepository::class)
        module.bind(CardDeliveryRepository::class)
            .toClass(CardDeliveryDataRepository::class)
        module.bind(PoisRepository::class)
            .toClass(PoisDataRepository::class)
        // providesSingleton makes Toothpick call the provider once and reuse the created API
        // within the scope that holds this module, instead of creating a client for each
        // injection.
        module.bind(AddressSelectionApi::class)
            .toProvider(AddressSelectionScope.AddressSelectionApiProvider::class)
            .providesSingleton()
        module.bind(CardDeliveryApi::class)
            .toProvider(AddressSelectionScope.DeliveryCardApiProvider::class)
            .providesSingleton()
        // Bound with no target, each interactor is built from its own injectable constructor, with
        // its dependencies resolved from this scope and its parents.
        module.bind(SearchAddressInteractor::class)
        module.bind(SetSelectedAddressInteractor::class)
        module.bind(AddressAvailabilityInteractor::class)
        module.bind(SelectCityOfficeInteractor::class)
        module.bind(GetSelectedOfficeInteractor::class)
        module.bind(GetAvailableSlotsInteractor::class)
        module.bind(LocalAutoCompleteNavigator::class)
            .toClass<LocalAutoCompleteNavigatorImpl>()
        module.bind(LocalCardOrderAddressAutoCompleteNavigator::class)
            .toClass<LocalCardOrderAddressAutoCompleteCoordinator>()
    }
}
