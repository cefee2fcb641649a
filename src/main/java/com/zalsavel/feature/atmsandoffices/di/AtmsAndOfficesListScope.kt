/*
 * Builds the dependency scope for the ATMs-and-offices list screen in the same order as the filter
 * screen, with card-reissue, geolocation and card-storage bindings added. The screen parameters
 * are embedded in the child scope name and also handed to the view-model binding. As a result,
 * each distinct parameter value gets its own scope, while install calls that repeat a value share
 * one.
 */
package com.zalsavel.feature.atmsandoffices.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.domain.FetchNearestBankPointsInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetReferencePointLocationInteractor
import com.zalsavel.feature.atmsandoffices.presentation.list.AtmsAndOfficesListFragment
import com.zalsavel.feature.atmsandoffices.presentation.list.AtmsAndOfficesListViewModel
import com.zalsavel.feature.cardreissue.di.CardReissueModule
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AtmsAndOfficesListScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Beyond the two interactors, built through their injectable constructors, only this scope
     * maps CardsStorage to the in-memory implementation.
     */
    private fun createBindingsModule(): Module = module {
        bind(FetchNearestBankPointsInteractor::class)
        bind(GetReferencePointLocationInteractor::class)

        bind(CardsStorage::class)
            .toClass(CardsInMemoryStorage::class)
    }

    internal fun install(
        parameters: AtmsAndOfficesListViewModel.Parameters,
        fragment: AtmsAndOfficesListFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The name uses the string form of parameters, so two calls whose parameters print
        // identically reopen the same Toothpick child rather than a new one.
        val fragmentScope = parentScope.openSubScope("atms_and_offices_list_$parameters")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AtmsAndOfficesModule(),
                CardReissueModule(),
                GeolocationModule(),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)
        // The factory only builds the view model when the fragment's store has none, so resolution
        // from this scope happens once per store.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AtmsAndOfficesListViewModel::class)
        }
        // Unlike the filter scope, the parameters are passed here alongside the view-model class.
        fragmentScope.installViewModelBinding(AtmsAndOfficesListViewModel::class, parameters) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(AtmsAndOfficesListViewModel::class.java)
        }
        // block sees every module and the view-model binding, because it runs only after they are
        // installed.
        fragmentScope.closeOnDestroy().block()
    }
}
