/*
 * Creates the dependency scope for the city selection screen. It opens a named child of the parent
 * scope and installs a module binding the interactors, API, repository and storage. It then
 * attaches the scope to the fragment, adds the view-model binding with the fragment args, and
 * passes the scope to the caller's block. closeOnDestroy ties the scope's lifetime to the
 * fragment.
 */
package com.zalsavel.feature.carddelivery.city.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityInMemoryStorage
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionDataRepository
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCitySelectionRepository
import com.zalsavel.feature.carddelivery.city.data.CardDeliveryCityStorage
import com.zalsavel.feature.carddelivery.city.data.network.CardDeliveryCitySelectionApi
import com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor
import com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor
import com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragment
import com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragmentArgs
import com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionViewModel
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val CARD_DELIVERY_CITY_SELECTION_SCOPE = "card_delivery_city_selection_scope"

class CardDeliveryCitySelectionScope @Inject constructor(val parentScope: Scope) {

    private fun cardDeliveryCitySelectionModule(): Module = module {
        bind<GetCitiesInteractor>()
        bind<SetSelectedCityInteractor>()
        // The provider's API instance is cached, so all injections within this scope share one
        // client.
        bind<CardDeliveryCitySelectionApi>()
            .toProvider<CardDeliveryCitySelectionApiProvider>().providesSingleton()
        bind<CardDeliveryCitySelectionRepository>()
            .toClass<CardDeliveryCitySelectionDataRepository>()
        bind<CardDeliveryCityStorage>()
            .toClass<CardDeliveryCityInMemoryStorage>()
    }

    /**
     * Toothpick returns the already open child if one with this name exists.
     */
    private fun openScope(): Scope = parentScope.openSubScope(CARD_DELIVERY_CITY_SELECTION_SCOPE)

    internal fun install(
        fragment: CardDeliveryCitySelectionFragment,
        args: CardDeliveryCitySelectionFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val scope = openScope()
            .installModules(cardDeliveryCitySelectionModule())
            .asFragmentScope(fragment)
        // The args are handed to the view-model binding so the view model can be built with the
        // screen's arguments.
        scope.installViewModelBinding<CardDeliveryCitySelectionViewModel>(args)
        // The block receives the scope only after closeOnDestroy, so anything it injects lives
        // until the fragment is destroyed.
        block(scope.closeOnDestroy())
    }

    class CardDeliveryCitySelectionApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
        Provider<CardDeliveryCitySelectionApi> {

        /**
         * Builds the API through the shared factory; providesSingleton means this runs once per
         * scope.
         */
        override fun get(): CardDeliveryCitySelectionApi =
            apiFactory.create(CardDeliveryCitySelectionApi::class, null)
    }
}
