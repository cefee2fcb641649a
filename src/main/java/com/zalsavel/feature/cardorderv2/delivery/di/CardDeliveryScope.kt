/*
 * Builds a Toothpick child scope for the card delivery fragment and hands it to the caller.
 * install opens the sub-scope and installs four modules into it: activity bindings, this feature's
 * APIs, repositories, storages and interactors, the local navigator, and the OTP handler module.
 * It then registers a ViewModel factory and binding so CardDeliveryViewModel is resolved from that
 * scope. The three nested providers build the network APIs through the ApiFactory, which must come
 * from a parent scope.
 */
package com.zalsavel.feature.cardorderv2.delivery.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor
import com.zalsavel.feature.cardorderv2.addressselection.data.AddressSelectionDataRepository
import com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi
import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressSelectionRepository
import com.zalsavel.feature.cardorderv2.common.SelectCityOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedCityInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.SetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.delivery.data.CardDeliveryDataRepository
import com.zalsavel.feature.cardorderv2.delivery.data.CardDeliveryParamsMemoryStorage
import com.zalsavel.feature.cardorderv2.delivery.data.PhysicalCardOrderSuccessMemoryStorage
import com.zalsavel.feature.cardorderv2.delivery.data.network.CardDeliveryApi
import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryParamsStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.CardDeliveryRepository
import com.zalsavel.feature.cardorderv2.delivery.domain.GetCardDeliveryParamsInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.OrderCardByCourierInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.OrderCardToOfficeInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.PhysicalCardOrderSuccessStorage
import com.zalsavel.feature.cardorderv2.delivery.domain.SetCardDeliveryParamsInteractor
import com.zalsavel.feature.cardorderv2.delivery.presentation.CardDeliveryFragment
import com.zalsavel.feature.cardorderv2.delivery.presentation.CardDeliveryFragmentArgs
import com.zalsavel.feature.cardorderv2.delivery.presentation.CardDeliveryViewModel
import com.zalsavel.feature.cardorderv2.delivery.presentation.LocalCardDeliveryNavigator
import com.zalsavel.feature.cardorderv2.delivery.presentation.LocalCardDeliveryNavigatorImpl
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseMemoryStorage
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Scope for current feature.
 *
 * The following dependencies are required to exist in upper scopes:
 * * Scope for [ApiFactory]
 */
class CardDeliveryScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Declared as a getter, so every read builds a fresh Module; install reads it once per call.
     */
    private val navigatorModule: Module
        get() = module {
            bind<LocalCardDeliveryNavigator>()
                .toClass<LocalCardDeliveryNavigatorImpl>()
        }
    /**
     * Also a getter, producing a new Module on each read. The three API bindings are singletons
     * within the scope that installs them. The other bindings carry no scope here.
     */
    private val dependenciesModule: Module
        get() = module {
            // With providesSingleton, DeliveryCardApiProvider.get runs once per scope, and every
            // injection of CardDeliveryApi in that scope receives the same object.
            bind<CardDeliveryApi>()
                .toProvider<DeliveryCardApiProvider>()
                .providesSingleton()
            bind<AddressSelectionApi>()
                .toProvider<AddressSelectionApiProvider>()
                .providesSingleton()
            bind<CardOrderApi>()
                .toProvider<OrderCardApiProvider>()
                .providesSingleton()
            bind<CardDeliveryRepository>()
                .toClass<CardDeliveryDataRepository>()
            bind<CardDeliveryParamsStorage>()
                .toClass<CardDeliveryParamsMemoryStorage>()
            bind<PhysicalCardOrderSuccessStorage>()
                .toClass<PhysicalCardOrderSuccessMemoryStorage>()
            bind<AddressSelectionRepository>()
                .toClass<AddressSelectionDataRepository>()
            bind<PoisRepository>()
                .toClass<PoisDataRepository>()
            bind<CardShowcaseRepository>()
                .toClass<CardShowcaseDataRepository>()
            bind<CardShowcaseStorage>()
                .toClass<CardShowcaseMemoryStorage>()
            // A bind with no target binds the class to itself. Toothpick builds it through its
            // @Inject constructor, resolving parameters from this scope and then its parents.
            bind<GetSelectedCityInteractor>()
            bind<GetSelectedAddressInteractor>()
            bind<GetSelectedOfficeInteractor>()
            bind<SetSelectedAddressInteractor>()
            bind<SelectCityOfficeInteractor>()
            bind<GetAvailableSlotsInteractor>()
            bind<OrderCardByCourierInteractor>()
            bind<OrderCardToOfficeInteractor>()
            bind<GetCardDeliveryParamsInteractor>()
            bind<SetCardDeliveryParamsInteractor>()
        }

    /**
     * Feature scope is open for fragment's lifecycle.
     */
    private fun openCardDeliveryScope(): Scope {
        // Toothpick's openSubScope returns the existing child if one named CARD_DELIVERY_SCOPE is
        // already open under parentScope. A second install while the first scope is alive
        // therefore reuses and reconfigures the same scope.
        return parentScope.openSubScope(CARD_DELIVERY_SCOPE)
    }

    /**
     * Installs dependencies for fragment [fragment].
     */
    internal fun install(
        fragment: CardDeliveryFragment,
        parameters: CardDeliveryFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so install
        // must run after attachment. The modules are installed before asFragmentScope and before
        // any ViewModel wiring, so later lookups see every binding.
        val scope = openCardDeliveryScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                dependenciesModule,
                navigatorModule,
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)

        // The factory's block resolves CardDeliveryViewModel from this scope, so its constructor
        // dependencies come from the modules installed above.
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(kClass = CardDeliveryViewModel::class)
        }
        // The fragment arguments are passed as the instance for this binding, alongside the lambda
        // that obtains the ViewModel.
        scope.installViewModelBinding(viewModelClass = CardDeliveryViewModel::class, instance = parameters) {
            // ViewModelProvider is keyed to the fragment's ViewModelStore. It returns the stored
            // CardDeliveryViewModel if one exists, such as after a configuration change, and calls
            // viewModelFactory only when none is stored.
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory)[CardDeliveryViewModel::class.java]
        }

        // The caller's block receives the scope only after every module and binding is in place,
        // so injections made inside it can resolve the whole graph.
        block(scope.closeOnDestroy())
    }

    /**
     * Provider of [CardDeliveryApi].
     */
    internal class DeliveryCardApiProvider @Inject constructor(
        private val apiFactory: ApiFactory,
    ) : Provider<CardDeliveryApi> {

        /**
         * Delegates to ApiFactory.create with the interface class. Because of the singleton
         * binding, this call happens at most once per scope.
         */
        override fun get(): CardDeliveryApi {
            return apiFactory.create(CardDeliveryApi::class)
        }
    }

    /**
     * Provider of [AddressSelectionApi].
     */
    class AddressSelectionApiProvider @Inject constructor(
        private val apiFactory: ApiFactory,
    ) : Provider<AddressSelectionApi> {

        /**
         * Same pattern as DeliveryCardApiProvider: one ApiFactory.create call per scope, since the
         * binding is a provided singleton.
         */
        override fun get(): AddressSelectionApi {
            return apiFactory.create(AddressSelectionApi::class)
        }
    }

    /**
     * Provider of [CardOrderApi].
     */
    class OrderCardApiProvider @Inject constructor(
        private val apiFactory: ApiFactory,
    ) : Provider<CardOrderApi> {

        /**
         * Same pattern again, building CardOrderApi from the ApiFactory found in a parent scope.
         */
        override fun get(): CardOrderApi {
            return apiFactory.create(CardOrderApi::class)
        }
    }

    companion object {
        /**
         * Fixed name of the child scope. Because openSubScope matches children by this name, all
         * installs under the same parent share one scope while it stays open.
         */
        private const val CARD_DELIVERY_SCOPE = "card_delivery"
    }
}
