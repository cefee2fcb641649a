/*
 * Builds the dependency scope for the city selection screen. It opens a child of the injected
 * parent scope, installs the repository and interactor bindings, and ties the scope to the given
 * fragment. It then adds a view model binding and hands the scope to the caller.
 */
package com.zalsavel.feature.selection.city.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.selection.city.domain.GetCitiesInteractor
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor
import com.zalsavel.feature.selection.city.domain.SetSelectedCityInteractor
import com.zalsavel.feature.selection.city.presentation.CitySelectionFragment
import com.zalsavel.feature.selection.city.presentation.CitySelectionViewModel
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * @suppress
 */
class CitySelectionScope @Inject constructor(
    private val parentScope: Scope,
) {

    private fun citySelectionModule() = module {
        bind<PoisRepository>().toClass<PoisDataRepository>()
        bind<GetCitiesInteractor>()
        bind<GetSelectedCityInteractor>()
        bind<SetSelectedCityInteractor>()
    }

    internal fun install(fragment: CitySelectionFragment, block: (scope: Scope) -> Unit) {
        val scope = parentScope.openSubScope(CITY_SELECTION_SCOPE)
            .installModules(citySelectionModule())
            .asFragmentScope(fragment)

        // The factory builds the view model from this scope's own bindings, so its interactors
        // come from the module above.
        val internalFactory = scope.createViewModelFactory {
            getInternalViewModel(CitySelectionViewModel::class)
        }

        // Getting the view model through ViewModelProvider on the scope's fragment keeps one
        // instance per fragment, which later lookups reuse.
        scope.installViewModelBinding(CitySelectionViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), internalFactory)
                .get(CitySelectionViewModel::class.java)
        }
        // The caller receives the scope only after every binding is installed.
        block.invoke(scope.closeOnDestroy())
    }

    companion object {
        private const val CITY_SELECTION_SCOPE = "city_selection"
    }
}
