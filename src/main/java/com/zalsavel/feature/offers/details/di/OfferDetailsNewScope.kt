/*
 * Builds the Toothpick scopes for the offer details screen. The first is a named child of the
 * injected parent scope that holds the offer data bindings and the screen's navigator and
 * interactors. A fragment scope sits on top of it and holds the hosting activity's module. install
 * needs the fragment to be attached, because requireActivity throws otherwise. The view model is
 * obtained through ViewModelProvider with a factory built from the fragment scope. The caller's
 * block then runs on the fragment scope once that scope has been set to close on destroy.
 */
package com.zalsavel.feature.offers.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferNewInteractor
import com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigator
import com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigatorImpl
import com.zalsavel.feature.offers.details.presentation.OfferDetailsNewFragment
import com.zalsavel.feature.offers.details.presentation.OfferDetailsNewFragmentArgs
import com.zalsavel.feature.offers.details.presentation.OfferDetailsNewViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class OfferDetailsNewScope @Inject constructor(val parentScope: Scope) {

    internal fun install(
        fragment: OfferDetailsNewFragment,
        args: OfferDetailsNewFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The named sub-scope gets both the offer data module and the screen module before the
        // fragment scope is layered on it.
        val scope = openScope()

        val fragmentScope = scope.installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)

        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OfferDetailsNewViewModel::class)
        }
        // The navigation args go with this binding, and the lambda fetches the instance through
        // ViewModelProvider and the factory above rather than building it directly.
        fragmentScope.installViewModelBinding(
            OfferDetailsNewViewModel::class,
            args
        ) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(OfferDetailsNewViewModel::class.java)
        }

        // closeOnDestroy is applied before block runs, so everything the caller injects comes from
        // a scope tied to the fragment's lifetime.
        block(fragmentScope.closeOnDestroy())
    }

    /**
     * The interactors are bound with no target, so Toothpick builds each one from its own class.
     */
    private fun offerDetailsModule(): Module =
        module {
            bind<LocalOfferDetailsNavigator>().toClass<LocalOfferDetailsNavigatorImpl>()

            bind<GetOfferInteractor>()
            bind<GetSourcesInteractor>()
            bind<GetSchemesInteractor>()
            bind<CalculateOfferInteractor>()
            bind<SaveChangesOfferNewInteractor>()
        }

    private fun openScope(): Scope =
        parentScope
            .openSubScope(OFFER_DETAILS_NEW_SCOPE)
            .installModules(OfferDataModule())
            .installModules(offerDetailsModule())
}

/**
 * This name is fixed, so every install opens a child scope with the same name under parentScope.
 */
private const val OFFER_DETAILS_NEW_SCOPE = "offer_details_new_scope"
