/*
 * Builds the dependency-injection scope for the cashback partners map screen. A named child of the
 * injected parent scope receives activity, geolocation and feature bindings, is wrapped as a
 * fragment scope for the given fragment, and then gets a view-model binding keyed by the
 * navigation arguments. The caller's block runs last, so code inside it can resolve the view model
 * and the interactors bound here.
 */
package com.zalsavel.feature.cashbackfrompartners.map.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.domain.GetUserLocationInteractor
import com.zalsavel.feature.cashbackfrompartners.map.domain.GetPartnerMarkerInteractor
import com.zalsavel.feature.cashbackfrompartners.map.presentation.CashbackPartnerMapFragment
import com.zalsavel.feature.cashbackfrompartners.map.presentation.CashbackPartnerMapFragmentArgs
import com.zalsavel.feature.cashbackfrompartners.map.presentation.CashbackPartnerMapViewModel
import com.zalsavel.feature.cashbackfrompartners.showcase.data.CashbackFromPartnersMemoryStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage
import com.zalsavel.feature.cashbackfrompartners.showcase.domain.GetCashBackFromPartnersParamsInteractor
import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick keys child scopes by name, so a second install under the same parent gets the existing
 * child while it is still open.
 */
private const val CASHBACK_PARTNERS_MAP_SCOPE = "cahsback_partners_map"

class CashbackPartnersMapScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Interactors bound with no target resolve to their own class, while the storage interface is
     * served by the in-memory implementation.
     */
    private fun createBindingsModule(): Module = module {
        bind<CashbackFromPartnersStorage>().toClass<CashbackFromPartnersMemoryStorage>()
        bind<GetUserLocationInteractor>()
        bind<GetPartnerMarkerInteractor>()
        bind<GetCashBackFromPartnersParamsInteractor>()
    }

    internal fun install(
        fragment: CashbackPartnerMapFragment,
        args: CashbackPartnerMapFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val subScope: Scope = parentScope.openSubScope(CASHBACK_PARTNERS_MAP_SCOPE)
        // requireActivity throws when the fragment is not attached, so install must be called once
        // the fragment has an activity.
        val activity: FragmentActivity = fragment.requireActivity()
        val fragmentScope: FragmentScope = subScope
            .installModules(
                FragmentActivityModule(activity),
                GeolocationModule(),
                createBindingsModule()
            )
            .asFragmentScope(fragment)
        // The factory resolves the view model from the fragment scope, so it can use every module
        // installed just above.
        val viewModelFactory: ViewModelProvider.Factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CashbackPartnerMapViewModel::class)
        }
        // Going through ViewModelProvider on the scope's fragment means the factory runs only when
        // that fragment's store holds no instance yet, and later lookups return the stored one.
        fragmentScope.installViewModelBinding(CashbackPartnerMapViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(CashbackPartnerMapViewModel::class.java)
        }
        // The block runs only after every binding and the view-model binding exist.
        block(fragmentScope.closeOnDestroy())
    }
}
