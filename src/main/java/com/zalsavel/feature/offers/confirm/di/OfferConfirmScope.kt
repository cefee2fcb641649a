/*
 * Opens a child scope of the injected parent scope for the offer confirm screen. It installs the
 * offers data module, the confirm bindings carrying the offer id, and the activity module, then
 * binds the screen's view model through the fragment's ViewModelProvider. The caller's block runs
 * with the finished scope as its receiver, after the scope has been tied to the fragment's
 * destruction.
 */
package com.zalsavel.feature.offers.confirm.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.confirm.domain.CheckStatusOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor
import com.zalsavel.feature.offers.confirm.domain.GetStatusInteractor
import com.zalsavel.feature.offers.confirm.presentation.LocalOfferConfirmNavigator
import com.zalsavel.feature.offers.confirm.presentation.LocalOfferConfirmNavigatorImpl
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmFragment
import com.zalsavel.feature.offers.confirm.presentation.OfferConfirmViewModel
import com.zalsavel.feature.offers.details.di.OfferDataModule
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The scope of the confirm screen of an offer with saved settings: the offers data, the confirm
 * interactors and the offer id, which the view model receives as its one String.
 */
class OfferConfirmScope @Inject constructor(
    private val parentScope: Scope
) {
    private fun confirmModule(offerId: String) = module {
        bind<LocalOfferConfirmNavigator>().toClass<LocalOfferConfirmNavigatorImpl>()
        bind<GetOfferInteractor>()
        bind<GetStatusInteractor>()
        bind<GetSourcesInteractor>()
        bind<GetSchemesInteractor>()
        bind<DeclineOfferInteractor>()
        bind<CheckStatusOfferInteractor>()
        bind<SaveChangesOfferInteractor>()
        // The offer id is bound as a plain String, so any class in this scope that injects a
        // String receives this id.
        bind<String>().toInstance(offerId)
    }

    fun install(fragment: OfferConfirmFragment, offerId: String, block: FragmentScope.() -> Unit) {
        // requireActivity throws if the fragment is not yet attached, so install must run while
        // the fragment has its activity.
        val scope = parentScope.openSubScope("offer_confirm_scope")
            .installModules(OfferDataModule(), confirmModule(offerId))
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory creates the view model from this scope, so the view model's dependencies
        // come from the modules installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(OfferConfirmViewModel::class)
        }
        scope.installViewModelBinding(OfferConfirmViewModel::class, null) {
            // Going through ViewModelProvider for the fragment returns the instance the fragment
            // already holds. The factory is used only when there is none yet.
            ViewModelProvider(scope.getInternalFragment(), factory).get(OfferConfirmViewModel::class.java)
        }
        // closeOnDestroy ties the scope's lifetime to the fragment. The caller's block then runs
        // with the scope as its receiver.
        scope.closeOnDestroy().block()
    }
}
