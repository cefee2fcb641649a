/*
 * Builds the dependency scope for the insurance showcase fragment. It opens a named child of
 * `parentScope` and binds the insurance interactors there. It then adds the activity, navigator
 * and card-insurance modules and wraps the result as a fragment scope. It also binds the showcase
 * view model so it is fetched through the fragment's `ViewModelProvider`, then passes the scope,
 * after `closeOnDestroy`, to the caller's block.
 */
package com.zalsavel.feature.insurance.showcase.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.insurance.di.CardsInsurancesModule
import com.zalsavel.feature.card.insurance.domain.GetInsurancesInteractor
import com.zalsavel.feature.insurance.common.domain.GetInsurancesLiveInteractor
import com.zalsavel.feature.insurance.showcase.presentation.InsuranceShowcaseFragment
import com.zalsavel.feature.insurance.showcase.presentation.InsuranceShowcaseViewModel
import com.zalsavel.feature.insurance.showcase.presentation.LocalInsuranceShowcaseNavigator
import com.zalsavel.feature.insurance.showcase.presentation.LocalInsuranceShowcaseNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under `parentScope` for this screen.
 */
private const val SCOPE_NAME = "insurances"

class InsurancesScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Each `bind` has no target, so the type is bound to itself and built through its injectable
     * constructor.
     */
    private fun insurancesModule() = module {
        bind<GetInsurancesInteractor>()
        bind<GetInsurancesLiveInteractor>()
    }

    /**
     * Lets consumers inject the navigator interface while the scope supplies
     * `LocalInsuranceShowcaseNavigatorImpl`.
     */
    private fun navigatorModule() = module {
        bind<LocalInsuranceShowcaseNavigator>()
            .toClass(LocalInsuranceShowcaseNavigatorImpl::class)
    }

    /**
     * Only the interactor bindings are installed here, and `install` adds the fragment-specific
     * modules on top.
     */
    private fun openScope() =
        parentScope.openSubScope(SCOPE_NAME)
            .installModules(insurancesModule())

    /**
     * The activity passed to `FragmentActivityModule` comes from `requireActivity`, so this must
     * run while the fragment is attached.
     */
    internal fun install(fragment: InsuranceShowcaseFragment, block: FragmentScope.() -> Unit) {
        val mainScope = openScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            navigatorModule(),
            CardsInsurancesModule(),
        )

        val scope = mainScope.asFragmentScope(fragment)

        // The view model is obtained through the fragment's ViewModelProvider so it survives configuration changes
        val factory = scope.createViewModelFactory {
            // The factory builds the view model from this scope's bindings.
            getInternalViewModel(InsuranceShowcaseViewModel::class)
        }
        // The binding has no name, so any unnamed injection of the view model goes through the
        // provider and reuses the fragment's stored instance.
        scope.installViewModelBinding(InsuranceShowcaseViewModel::class, null) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(InsuranceShowcaseViewModel::class.java)
        }

        // The block receives the scope already set to close with the fragment.
        block(scope.closeOnDestroy())
    }
}
