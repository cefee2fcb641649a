/*
 * Sets up the dependency scope for the offer confirmation screen. A named child of parentScope
 * gets OfferDataModule and the confirm bindings, then install adds the activity module, wraps the
 * scope for the fragment, binds the view model with the fragment args and hands the scope to the
 * caller's block.
 */
package com.zalsavel.feature.offers.confirm.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.confirm.data.OfferByEfrDataRepository
import com.zalsavel.feature.offers.confirm.data.network.OfferByEfrApi
import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.GetConfirmDataByEfrInteractor
import com.zalsavel.feature.offers.confirm.domain.GetNewProductsAfterUpdateInteractor
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor
import com.zalsavel.feature.offers.confirm.domain.OfferByEfrRepository
import com.zalsavel.feature.offers.confirm.domain.SaveChangesConfirmInteractor
import com.zalsavel.feature.offers.confirm.domain.SetStatusLongAcceptedOfferInteractor
import com.zalsavel.feature.offers.confirm.presentation.LocalOfferConfirmNavigator
import com.zalsavel.feature.offers.confirm.presentation.LocalOfferConfirmNavigatorImpl
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmByEfrFragment
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmByEfrFragmentArgs
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmByEfrViewModel
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Fixed name, so each install under one parentScope addresses the same named child scope.
 */
private const val OFFER_CONFIRM_EFR_SCOPE = "offer_confirm_by_efr_scope"

class OfferConfirmByEfrScope @Inject constructor(
    val parentScope: Scope
) {
    private fun confirmModule() = module {
        bind<LocalOfferConfirmNavigator>().toClass<LocalOfferConfirmNavigatorImpl>()
        bind<GetOfferInteractor>()
        bind<GetStatusInteractor>()
        bind<GetSourcesInteractor>()
        bind<GetSchemesInteractor>()
        bind<DeclineOfferInteractor>()
        bind<GetNewProductsAfterUpdateInteractor>()
        bind<CheckStatusOfferInteractor>()
        bind<SetStatusLongAcceptedOfferInteractor>()
        bind<SaveChangesConfirmInteractor>()
        bind<GetConfirmDataByEfrInteractor>()
        bind<OfferByEfrRepository>().toClass<OfferByEfrDataRepository>()
        // providesSingleton makes the scope create one API instance and reuse it for every
        // injection within it.
        bind<OfferByEfrApi>().toProvider<OfferByEfrApiProvider>().providesSingleton()
    }

    /**
     * Opens the child scope and installs the shared offer data module before the confirm bindings.
     */
    private fun openScope() = parentScope.openSubScope(OFFER_CONFIRM_EFR_SCOPE)
        .installModules(OfferDataModule())
        .installModules(confirmModule())

    internal fun install(
        fragment: OfferConfirmByEfrFragment,
        args: OfferConfirmByEfrFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module is added per call because it needs the fragment's current activity;
        // requireActivity throws if the fragment is not attached, so install must run after
        // attachment.
        val scope = openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory is only built here; ViewModelProvider calls it just when no view model is
        // stored for the fragment yet, and then the scope creates one.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(OfferConfirmByEfrViewModel::class)
        }
        // The view model is created through the fragment's ViewModelProvider so it survives configuration changes
        scope.installViewModelBinding(OfferConfirmByEfrViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(OfferConfirmByEfrViewModel::class.java)
        }
        // block runs last, so its code sees the activity module and the view model binding already
        // installed.
        scope.closeOnDestroy()
            .block()
    }
}
