/*
 * Builds the city selection dependency graph as a named child of the given parent scope and
 * attaches it to a fragment. The install method opens the subscope and installs a module that
 * binds the interactors, the API and the repository. It then turns the scope into a fragment scope
 * and registers the view model binding. Finally it ties closing the scope to the fragment's
 * destruction and runs the caller's block with that scope. The API instance comes from ApiFactory
 * through a provider, and the repository interface resolves to the data repository.
 */
package com.zalsavel.feature.cardorderv2.cityselection.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.cardorderv2.cityselection.data.CitySelectionDataRepository
import com.zalsavel.feature.cardorderv2.cityselection.data.network.CitySelectionApi
import com.zalsavel.feature.cardorderv2.cityselection.domain.CitySelectionRepository
import com.zalsavel.feature.cardorderv2.cityselection.domain.GetDeliverableCitiesInteractor
import com.zalsavel.feature.cardorderv2.cityselection.domain.SetSelectedCityInteractor
import com.zalsavel.feature.cardorderv2.cityselection.presentation.CitySelectionFragment
import com.zalsavel.feature.cardorderv2.cityselection.presentation.CitySelectionViewModel
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedCityInteractor
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CitySelectionScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule(): Module = module {
        bind<GetDeliverableCitiesInteractor>()
        bind<SetSelectedCityInteractor>()
        bind<GetSelectedCityInteractor>()
        // The API is a singleton within this scope, so every injection shares the one instance
        // that DeliveryCardApiProvider creates.
        bind<CitySelectionApi>()
            .toProvider<DeliveryCardApiProvider>()
            .providesSingleton()
        bind<CitySelectionRepository>().toClass<CitySelectionDataRepository>()
    }

    private fun openScope(): Scope =
        parentScope
            .openSubScope(CITY_SELECTION_SCOPE)

    internal fun install(fragment: CitySelectionFragment, block: FragmentScope.() -> Unit) =
        openScope()
            .installModules(createModule())
            .asFragmentScope(fragment)
            .apply {
                // The factory is built once per install. A ViewModelProvider keyed to the fragment
                // hands back the same view model on later lookups for as long as that fragment's
                // store lives.
                val factory = createViewModelFactory { getInternalViewModel(CitySelectionViewModel::class) }
                installViewModelBinding(CitySelectionViewModel::class, null) {
                    ViewModelProvider(
                        getInternalFragment(),
                        factory
                    ).get(CitySelectionViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .block()

    class DeliveryCardApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CitySelectionApi> {

        override fun get(): CitySelectionApi = apiFactory.create(CitySelectionApi::class, null)
    }

    companion object {
        /**
         * Opening a subscope of parentScope under this name gives the city selection scope.
         */
        private const val CITY_SELECTION_SCOPE = "city_selection"
    }
}
