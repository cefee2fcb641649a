/*
 * Builds the Toothpick child scope for the open-deposit minimum-amount screen. It binds
 * deposit-plan storage and repository, two interactors and a local navigator, adds an activity
 * module, and exposes the screen's view model through an AndroidX ViewModelProvider keyed to the
 * fragment. The only state held is the injected parent Scope, and the caller's block runs last
 * against the completed scope.
 */
package com.zalsavel.feature.opendeposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanStorage
import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor
import com.zalsavel.feature.opendeposit.domain.depositplan.UpdateMinAmountInteractor
import com.zalsavel.feature.opendeposit.presentation.minamount.LocalOpenDepositMinAmountNavigator
import com.zalsavel.feature.opendeposit.presentation.minamount.LocalOpenDepositMinAmountNavigatorImpl
import com.zalsavel.feature.opendeposit.presentation.minamount.OpenDepositMinAmountFragment
import com.zalsavel.feature.opendeposit.presentation.minamount.OpenDepositMinAmountViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class OpenDepositMinAmountScope @Inject constructor(
    val parentScope: Scope
) {

    internal fun install(fragment: OpenDepositMinAmountFragment, block: FragmentScope.() -> Unit) {
        // A second call under the same parent gets the child already open under this name, and
        // requireActivity makes attachment to an activity a precondition.
        val fragmentScope = parentScope.openSubScope("open_deposit_min_amount").installModules(
            createBindingModule(),
            FragmentActivityModule(fragment.requireActivity()),
        ).asFragmentScope(fragment)
        // View model is created through a factory backed by this scope and bound to the fragment
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OpenDepositMinAmountViewModel::class)
        }
        fragmentScope.installViewModelBinding(OpenDepositMinAmountViewModel::class, null) {
            // Fetching through ViewModelProvider keeps one OpenDepositMinAmountViewModel per
            // fragment ViewModelStore and reuses it across configuration changes.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(OpenDepositMinAmountViewModel::class.java)
        }
        fragmentScope.closeOnDestroy().block()
    }

    /**
     * No binding here is marked singleton, so unless a class declares its own scope annotation,
     * each injection of DepositPlanStorage gets a new DepositPlanInMemoryStorage; the two
     * interactors are bound to their own classes.
     */
    private fun createBindingModule(): Module = module {
        bind(DepositPlanStorage::class).toClass(DepositPlanInMemoryStorage::class)
        bind(DepositPlanRepository::class).toClass(DepositPlanDataRepository::class)
        bind(UpdateMinAmountInteractor::class)
        bind(GetDepositPlanInteractor::class)
        bind(LocalOpenDepositMinAmountNavigator::class).toClass(LocalOpenDepositMinAmountNavigatorImpl::class)
    }

}
