/*
 * Builds the offer details dependency scope as a child of parentScope with offer data and domain
 * bindings, then turns it into a fragment scope for the host fragment. install opens the
 * sub-scope, adds the activity module, registers how OfferDetailsViewModel is created with the
 * navigation args, and passes the scope to the caller's block.
 */
package com.zalsavel.feature.offers.details.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.details.domain.GetSchemesInteractor
import com.zalsavel.feature.offers.details.domain.GetSourcesInteractor
import com.zalsavel.feature.offers.details.domain.SaveChangesOfferInteractor
import com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigator
import com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigatorImpl
import com.zalsavel.feature.offers.details.presentation.OfferDetailsFragment
import com.zalsavel.feature.offers.details.presentation.OfferDetailsFragmentArgs
import com.zalsavel.feature.offers.details.presentation.OfferDetailsViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Описание зависимостей в скоупе данных
 * @param parentScope родительский скоуп
 */
class OfferDetailsScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Must be called while the fragment is attached, since requireActivity throws
     * IllegalStateException otherwise.
     */
    internal fun install(
        fragment: OfferDetailsFragment,
        args: OfferDetailsFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            ).asFragmentScope(fragment).run {
                // The factory resolves the ViewModel from this scope, so its constructor
                // dependencies come from the bindings installed here.
                val factory = createViewModelFactory { getInternalViewModel(OfferDetailsViewModel::class) }
                installViewModelBinding(OfferDetailsViewModel::class, args) {
                    // ViewModelProvider caches the instance on the fragment, so later lookups in
                    // the same fragment reuse it and the factory runs only on the first.
                    ViewModelProvider(getInternalFragment(), factory).get(OfferDetailsViewModel::class.java)
                }
                // The block gets the scope returned by closeOnDestroy, after the ViewModel binding
                // is in place.
                block(closeOnDestroy())
            }
    }

    /**
     * Opens the child named offer_details_scope under parentScope and installs OfferDataModule
     * before the details module.
     */
    private fun openScope() = parentScope
        .openSubScope("offer_details_scope")
        .installModules(OfferDataModule())
        .installModules(offerDetailsModule())

    private fun offerDetailsModule() = module {
        // Only the navigator binds an interface to an implementation; the interactors below bind
        // to their own classes.
        bind<LocalOfferDetailsNavigator>().toClass<LocalOfferDetailsNavigatorImpl>()
        bind<GetOfferInteractor>()
        bind<GetSourcesInteractor>()
        bind<GetSchemesInteractor>()
        bind<CalculateOfferInteractor>()
        bind<SaveChangesOfferInteractor>()
    }

}
