/*
 * Builds the injection scope for the refinance contract fragment: a named Toothpick child of
 * parentScope holding the contract bindings plus the activity and files modules, wrapped as a
 * fragment scope. A view model factory resolves the view model from that scope, and the caller's
 * block then runs on the scope returned by closeOnDestroy().
 */
package com.zalsavel.feature.offers.refinance.contract.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.offers.refinance.contract.data.OfferRefinanceContractDataRepository
import com.zalsavel.feature.offers.refinance.contract.domain.ClearDownloadedRefinanceContractInteractor
import com.zalsavel.feature.offers.refinance.contract.domain.DownloadOfferRefinanceContractInteractor
import com.zalsavel.feature.offers.refinance.contract.domain.OfferRefinanceContractRepository
import com.zalsavel.feature.offers.refinance.contract.presentation.LocalOfferRefinanceContractNavigator
import com.zalsavel.feature.offers.refinance.contract.presentation.LocalOfferRefinanceContractNavigatorImp
import com.zalsavel.feature.offers.refinance.contract.presentation.OfferRefinanceContractFragment
import com.zalsavel.feature.offers.refinance.contract.presentation.OfferRefinanceContractFragmentArgs
import com.zalsavel.feature.offers.refinance.contract.presentation.OfferRefinanceContractViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope.
 */
private const val KEY_OFFER_REFINANCE_PENDING_CONTRACT_SCOPE = "offer_refinance_contract_scope"

class OfferRefinanceContractScope @Inject constructor(val parentScope: Scope) {

    /**
     * Modules are installed before the view model binding so the factory can resolve the
     * navigator, interactors and repository; block runs last, on the fully configured scope.
     */
    internal fun install(
        fragment: OfferRefinanceContractFragment,
        args: OfferRefinanceContractFragmentArgs,
        block: FragmentScope.() -> Unit
    ) = openScope()
        .run {
            // Added after contractModule, into the same subscope.
            installModules(
                FragmentActivityModule(fragment.requireActivity()),
                FilesModule(),
            )
        }
        .asFragmentScope(fragment)
        .run {
            // ViewModelProvider calls this factory only when the fragment has no stored instance,
            // so the scope builds the view model once per fragment store.
            val viewModelFactory =
                createViewModelFactory { getInternalViewModel(OfferRefinanceContractViewModel::class) }
            // The view model is resolved through the fragment's ViewModelProvider with the scoped factory
            installViewModelBinding(OfferRefinanceContractViewModel::class, args) {
                // Keyed by the fragment, so the view model lives as long as that fragment's
                // ViewModelStore.
                ViewModelProvider(getInternalFragment(), viewModelFactory)
                    .get(OfferRefinanceContractViewModel::class.java)
            }
            block.invoke(closeOnDestroy())
        }

    private fun openScope() = parentScope.openSubScope(KEY_OFFER_REFINANCE_PENDING_CONTRACT_SCOPE)
        .installModules(contractModule())

    private fun contractModule() = module {
        // Interfaces map to implementations; the two interactors bind to themselves and are built
        // through their @Inject constructors.
        bind<LocalOfferRefinanceContractNavigator>().toClass<LocalOfferRefinanceContractNavigatorImp>()
        bind<DownloadOfferRefinanceContractInteractor>()
        bind<ClearDownloadedRefinanceContractInteractor>()
        bind<OfferRefinanceContractRepository>().toClass<OfferRefinanceContractDataRepository>()
    }
}
