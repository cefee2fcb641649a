/*
 * Builds the Toothpick scope for the restructuring contract screen. It is a named child of the
 * parent scope that holds the contract bindings, with activity and files modules added, and it is
 * tied to the fragment. install then registers the screen's view model binding together with the
 * navigation args. Finally it runs the caller's block on the scope that closeOnDestroy returns.
 */
package com.zalsavel.feature.offers.restructuring.contract.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.offers.restructuring.contract.data.RestructuringContractDataRepository
import com.zalsavel.feature.offers.restructuring.contract.domain.ClearDownloadedRestructuringContractInteractor
import com.zalsavel.feature.offers.restructuring.contract.domain.DownloadRestructuringContractInteractor
import com.zalsavel.feature.offers.restructuring.contract.domain.RestructuringContractRepository
import com.zalsavel.feature.offers.restructuring.contract.presentation.LocalRestructuringContractNavigator
import com.zalsavel.feature.offers.restructuring.contract.presentation.LocalRestructuringContractNavigatorImp
import com.zalsavel.feature.offers.restructuring.contract.presentation.RestructuringContractFragment
import com.zalsavel.feature.offers.restructuring.contract.presentation.RestructuringContractFragmentArgs
import com.zalsavel.feature.offers.restructuring.contract.presentation.RestructuringContractViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * This name is passed to openSubScope and identifies this screen's child scope under parentScope.
 */
private const val RESTRUCTURING_CONTRACT_SCOPE = "restructuring_contract_scope"

class RestructuringContractScope @Inject constructor(val parentScope: Scope) {

    /**
     * The navigator and repository interfaces are mapped to implementations here, so swapping one
     * needs only a new toClass target.
     */
    private fun contractModule() = module {
        bind<LocalRestructuringContractNavigator>().toClass<LocalRestructuringContractNavigatorImp>()

        // These are bound without toClass, so each interactor is bound to its own class and built
        // by injection from this scope.
        bind<DownloadRestructuringContractInteractor>()
        bind<ClearDownloadedRestructuringContractInteractor>()

        bind<RestructuringContractRepository>().toClass<RestructuringContractDataRepository>()
    }

    private fun openScope() =
        parentScope.openSubScope(RESTRUCTURING_CONTRACT_SCOPE)
            .installModules(contractModule())

    internal fun install(
        fragment: RestructuringContractFragment,
        args: RestructuringContractFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity and files modules are installed on top of the contract module, so bindings
        // from all three can be resolved through the fragment scope.
        val scope = openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()), FilesModule())
            .asFragmentScope(fragment)
        // The factory obtains RestructuringContractViewModel through getInternalViewModel on this
        // scope, so its dependencies come from the modules installed above.
        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(RestructuringContractViewModel::class)
        }
        // ViewModelProvider, keyed on the scope's fragment, keeps returning the same view model
        // instance while that fragment's ViewModelStore lives, and the args are registered with
        // the binding.
        scope.installViewModelBinding(RestructuringContractViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory)[RestructuringContractViewModel::class.java]
        }
        // This runs last, so the caller's block sees the scope with all modules and the view model
        // binding already installed.
        scope.closeOnDestroy().block()
    }
}
