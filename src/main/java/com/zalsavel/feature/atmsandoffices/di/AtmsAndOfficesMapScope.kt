/*
 * Builds the dependency scope for the map screen and hands it to a caller-supplied block. install
 * opens a named child of the injected parent scope, installs the activity, geolocation, card
 * reissue, feature and local binding modules, and wraps the result as a FragmentScope for the
 * given fragment. It then registers a binding for the map ViewModel that fetches it through an
 * AndroidX ViewModelProvider on the scope's fragment. The instance therefore lives in that
 * fragment's ViewModel store and is built by the factory only when none is stored yet. The block
 * runs last, after closeOnDestroy is called on the scope, so everything it resolves sees the full
 * set of bindings.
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
import com.zalsavel.feature.atmsandoffices.domain.AddRecentViewedBankPointInteractor
import com.zalsavel.feature.atmsandoffices.domain.FetchAtmsAndOfficesInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetCityLocationInteractor
import com.zalsavel.feature.atmsandoffices.domain.GetSelectedOfficeInteractor
import com.zalsavel.feature.atmsandoffices.presentation.map.AtmsAndOfficesMapFragment
import com.zalsavel.feature.atmsandoffices.presentation.map.AtmsAndOfficesMapViewModel
import com.zalsavel.feature.cardreissue.di.CardReissueModule
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import com.zalsavel.legacy.data.repository.PoisDataRepository
import com.zalsavel.legacy.domain.repository.PoisRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AtmsAndOfficesMapScope
@Inject constructor(
    val parentScope: Scope
) {

    internal fun install(
        parameters: AtmsAndOfficesMapViewModel.Parameters,
        fragment: AtmsAndOfficesMapFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The scope name embeds the parameters' toString, so screens with different parameters get
        // separate sub-scopes. Toothpick hands back the existing child when a scope of the same
        // name is already open under this parent.
        val customFragmentScope = parentScope.openSubScope("atms_and_offices_map_$parameters")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                GeolocationModule(),
                CardReissueModule(),
                AtmsAndOfficesModule(),
                createBindingsModule()
            )
            .asFragmentScope(fragment)

        // The factory's lambda resolves the ViewModel from the custom scope, so its constructor
        // dependencies come from the modules installed above.
        createViewModelFactory(customFragmentScope) {
            getInternalViewModel(AtmsAndOfficesMapViewModel::class)
        }.also { viewModelFactory ->
            customFragmentScope.installViewModelBinding(AtmsAndOfficesMapViewModel::class, parameters) {
                ViewModelProvider(customFragmentScope.getInternalFragment(), viewModelFactory)
                    .get(AtmsAndOfficesMapViewModel::class.java)
            }
        }

        customFragmentScope.closeOnDestroy().block()
    }

    private fun createBindingsModule() = module {
        // Bare bind calls make each interactor injectable as its own class. The last two lines map
        // interfaces to concrete classes for this screen only.
        bind<FetchAtmsAndOfficesInteractor>()
        bind<AddRecentViewedBankPointInteractor>()
        bind<GetCityLocationInteractor>()
        bind<GetSelectedOfficeInteractor>()
        bind<PoisRepository>().toClass<PoisDataRepository>()
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
    }

}
