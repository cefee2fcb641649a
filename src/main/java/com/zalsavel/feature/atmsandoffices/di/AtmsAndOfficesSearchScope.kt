/*
 * Builds the Toothpick scope for the ATMs-and-offices search screen: a named child of the injected
 * parent scope holding activity, feature, geolocation and search-interactor bindings, tied to the
 * fragment, with the search view model bound through the fragment's ViewModelProvider. The
 * caller's block configures the finished scope last.
 */
package com.zalsavel.feature.atmsandoffices.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.domain.GetRecentSuccessfulAtmsAndOfficesQueriesInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetRecentViewedOfficesAndAtmsInteractor
import com.zalsavel.feature.atmsandoffices.domain.SearchAtmsAndOfficesInteractor
import com.zalsavel.feature.atmsandoffices.presentation.search.AtmsAndOfficesSearchFragment
import com.zalsavel.feature.atmsandoffices.presentation.search.AtmsAndOfficesSearchFragmentArgs
import com.zalsavel.feature.atmsandoffices.presentation.search.AtmsAndOfficesSearchViewModel
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AtmsAndOfficesSearchScope @Inject constructor(
    val parentScope: Scope
) {

    internal fun install(
        arguments: AtmsAndOfficesSearchFragmentArgs,
        fragment: AtmsAndOfficesSearchFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The name embeds the arguments' string form, so fragments opened with different arguments
        // get separate scopes; requireActivity throws if the fragment is not attached.
        val scope = parentScope.openSubScope("atms_and_offices_search_$arguments")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AtmsAndOfficesModule(),
                GeolocationModule(),
                createSearchModule()
            )
            .asFragmentScope(fragment)
            .apply {
                val factory = createViewModelFactory { getInternalViewModel(AtmsAndOfficesSearchViewModel::class) }

                installViewModelBinding(AtmsAndOfficesSearchViewModel::class, arguments) {
                    // Going through ViewModelProvider means the fragment keeps one stored view
                    // model, and the factory only runs when none is stored yet.
                    ViewModelProvider(internalFragment, factory).get(AtmsAndOfficesSearchViewModel::class.java)
                }
            }

        // block runs only after every module and the view-model binding are installed, so it can
        // resolve any of them.
        block(scope.closeOnDestroy())
    }

    /**
     * Each interactor is bound to its own class, so Toothpick builds it from its injected
     * constructor within this scope.
     */
    private fun createSearchModule(): Module {
        return module {
            bind<GetRecentSuccessfulAtmsAndOfficesQueriesInteractor>()
            bind<GetRecentViewedOfficesAndAtmsInteractor>()
            bind<SearchAtmsAndOfficesInteractor>()
        }
    }
}
