/*
 * Builds the dependency graph for the country-selection screen inside a named Toothpick sub-scope
 * of the injected parent scope. install adds an activity module and this feature's bindings, turns
 * the result into a fragment scope, and registers how the screen's view model is produced. Only
 * then does it hand that scope to the caller's block. The bindings route the repository and
 * storage interfaces to their concrete classes, and the interactors reach the storage either
 * directly or through the repository.
 */
package com.zalsavel.feature.countryselection.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.countryselection.data.CountrySelectionDataRepository
import com.zalsavel.feature.countryselection.data.CountrySelectionRepository
import com.zalsavel.feature.countryselection.domain.GetCountriesInteractor
import com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor
import com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor
import com.zalsavel.feature.countryselection.presentation.CountrySelectionFragment
import com.zalsavel.feature.countryselection.presentation.CountrySelectionViewModel
import com.zalsavel.feature.countryselection.presentation.LocalCountrySelectionNavigator
import com.zalsavel.feature.countryselection.presentation.LocalCountrySelectionNavigatorImpl
import com.zalsavel.feature.data.storage.countryselection.CountriesInMemoryStorage
import com.zalsavel.feature.data.storage.countryselection.CountriesStorage
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CountrySelectionScope @Inject constructor(val parentScope: Scope) {

    /**
     * A getter, not a stored value: each read calls openSubScope, which returns the sub-scope
     * already open under this name or opens a new one.
     */
    private val scope get() = parentScope.openSubScope("country_selection_scope")

    private fun createModule(): Module = module {
        bind<GetCountriesInteractor>()
        bind<GetSelectedCountryInteractor>()
        bind<SetSelectedCountryInteractor>()

        bind<CountrySelectionRepository>().toClass<CountrySelectionDataRepository>()

        bind<CountriesStorage>().toClass<CountriesInMemoryStorage>()

        bind<LocalCountrySelectionNavigator>().toClass<LocalCountrySelectionNavigatorImpl>()
    }

    internal fun install(fragment: CountrySelectionFragment, block: FragmentScope.() -> Unit) {
        val fragmentScope = scope
            .installModules(FragmentActivityModule(fragment.requireActivity()), createModule())
            .asFragmentScope(fragment)

        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CountrySelectionViewModel::class)
        }
        // Going through ViewModelProvider on the fragment returns the instance kept in its
        // ViewModelStore, so repeated lookups and configuration changes reuse one view model.
        fragmentScope.installViewModelBinding(CountrySelectionViewModel::class, null) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(CountrySelectionViewModel::class.java)
        }

        block.invoke(fragmentScope.closeOnDestroy())
    }
}
