/*
 * Builds a child dependency-injection scope for the card delivery editing screen and hands it to a
 * caller as a fragment scope. The module binds the network API, the repository, three in-memory
 * storages, the interactors and the local navigator. install opens the child scope under the
 * injected parent and installs the activity module and this module. It then wraps the scope for
 * the fragment and registers the view model binding before passing the result to the caller's
 * block.
 */
package com.zalsavel.feature.carddelivery.edit.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.carddelivery.edit.data.network.EditCardDeliveryApi
import com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryDataRepository
import com.zalsavel.feature.carddelivery.edit.data.EditCardDeliveryRepository
import com.zalsavel.feature.card.data.CardDeliveryInfoInMemoryStorage
import com.zalsavel.feature.card.data.CardDeliveryInfoStorage
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressInMemoryStorage
import com.zalsavel.feature.carddelivery.address.data.CardDeliveryAddressStorage
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityInMemoryStorage
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage
import com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor
import com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor
import com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryFragment
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryFragmentArgs
import com.zalsavel.feature.carddelivery.edit.presentation.EditCardDeliveryViewModel
import com.zalsavel.feature.carddelivery.edit.presentation.LocalEditCardDeliveryNavigator
import com.zalsavel.feature.carddelivery.edit.presentation.LocalEditCardDeliveryNavigatorImpl

import javax.inject.Inject
import javax.inject.Provider

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val CARD_DELIVERY_SCOPE = "edit_card_delivery"

/**
 * parentScope is the Toothpick scope whose bindings the child scope can also resolve.
 */
class EditCardDeliveryScope @Inject constructor(val parentScope: Scope) {

    /**
     * Toothpick returns the already open child with this name if there is one, so repeated calls
     * under the same parent reach one scope rather than siblings.
     */
    private fun openScope() = parentScope.openSubScope(CARD_DELIVERY_SCOPE)

    private fun createModule() = module {
        // Only this binding is marked singleton, so the provider runs once per scope and every
        // injection of the API shares that instance.
        bind<EditCardDeliveryApi>().toProvider<EditCardDeliveryApiProvider>().providesSingleton()

        // These bindings carry no singleton flag here, so whether the storages share state depends
        // on how Toothpick treats the target classes.
        bind<EditCardDeliveryRepository>().toClass<EditCardDeliveryDataRepository>()
        bind<CardDeliveryInfoStorage>().toClass<CardDeliveryInfoInMemoryStorage>()
        bind<CardDeliveryCityStorage>().toClass<CardDeliveryCityInMemoryStorage>()
        bind<CardDeliveryAddressStorage>().toClass<CardDeliveryAddressInMemoryStorage>()

        // A bare bind maps a class to itself, and Toothpick builds it through its @Inject
        // constructor.
        bind<GetDeliveryInfoInteractor>()
        bind<GetAvailableSlotsInteractor>()
        bind<GetCardDeliveryAddressInteractor>()
        bind<ClearSelectedAddressInteractor>()
        bind<GetInitialCityInteractor>()
        bind<GetCardDeliveryCityInteractor>()
        bind<ClearSelectedCityInteractor>()
        bind<EditCardDeliveryInfoInteractor>()

        bind<LocalEditCardDeliveryNavigator>().toClass<LocalEditCardDeliveryNavigatorImpl>()
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must run after the fragment
     * has an activity.
     */
    internal fun install(
        fragment: EditCardDeliveryFragment,
        parameters: EditCardDeliveryFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        block.invoke(
            openScope()
                .installModules(
                    FragmentActivityModule(fragment.requireActivity()),
                    createModule()
                )
                .asFragmentScope(fragment)
                .apply {
                    // The factory resolves the view model from this scope's bindings, so its
                    // dependencies come from the modules installed above.
                    val factory = createViewModelFactory {
                        getInternalViewModel(EditCardDeliveryViewModel::class)
                    }
                    // The parameters are registered along with the binding.
                    installViewModelBinding(
                        EditCardDeliveryViewModel::class,
                        parameters
                    ) {
                        // ViewModelProvider keyed on the fragment returns the instance already
                        // stored there if one exists, so the factory only runs when none is
                        // stored.
                        ViewModelProvider(
                            getInternalFragment(),
                            factory
                        )[EditCardDeliveryViewModel::class.java]
                    }
                }
                .closeOnDestroy()
        )
    }

    /**
     * Used through toProvider above, so Toothpick injects ApiFactory from the parent chain and
     * calls get when the API is first needed.
     */
    internal class EditCardDeliveryApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<EditCardDeliveryApi> {

        override fun get(): EditCardDeliveryApi = apiFactory.create(EditCardDeliveryApi::class, null)
    }
}
