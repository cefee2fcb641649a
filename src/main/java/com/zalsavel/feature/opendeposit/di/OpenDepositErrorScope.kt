/*
 * Builds a child Toothpick scope for the open-deposit error screen. It loads that scope with the
 * screen's repository, storage, API, interactor and navigator bindings plus an activity module,
 * then wires the screen's view model so that it is always fetched through an AndroidX
 * ViewModelProvider. The injected parent Scope is the only state held. install must run while the
 * fragment is attached to an activity, and the caller's block runs last, against the finished
 * scope.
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
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositDataRepository
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultStorage
import com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositResultInteractor
import com.zalsavel.feature.opendeposit.presentation.error.LocalOpenDepositErrorNavigator
import com.zalsavel.feature.opendeposit.presentation.error.LocalOpenDepositErrorNavigatorImpl
import com.zalsavel.feature.opendeposit.presentation.error.OpenDepositErrorFragment
import com.zalsavel.feature.opendeposit.presentation.error.OpenDepositErrorViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class OpenDepositErrorScope @Inject constructor(
    val parentScope: Scope
) {

    internal fun install(fragment: OpenDepositErrorFragment, block: FragmentScope.() -> Unit) {
        // Toothpick returns the child that is already open under the name open_deposit_error, if
        // there is one, so repeated calls share one scope instead of nesting new ones;
        // requireActivity throws if the fragment has no activity.
        val fragmentScope = parentScope.openSubScope("open_deposit_error").installModules(
            createBindingModule(),
            FragmentActivityModule(fragment.requireActivity()),
        ).asFragmentScope(fragment)
        // View model is created through a factory backed by this scope and bound to the fragment
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OpenDepositErrorViewModel::class)
        }
        fragmentScope.installViewModelBinding(OpenDepositErrorViewModel::class, null) {
            // ViewModelProvider returns the instance already held in the fragment's
            // ViewModelStore, so the view model survives configuration changes; the factory is
            // asked for a new one only when none is stored.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(OpenDepositErrorViewModel::class.java)
        }
        // The block receives the scope returned by closeOnDestroy rather than fragmentScope
        // itself, and it runs only after every binding above is installed.
        fragmentScope.closeOnDestroy().block()
    }

    /**
     * A toClass binding without singleton gives a fresh instance per injection unless the class
     * carries its own scope annotation, so OpenDepositResultStorage is one instance shared within
     * this scope while each DepositsStorage injection gets its own; providesSingleton creates each
     * API once per scope, and a bare bind maps an interactor to its own class.
     */
    private fun createBindingModule(): Module = module {
        bind(DepositRepository::class).toClass(DepositDataRepository::class)
        bind(DepositsStorage::class).toClass(DepositsInMemoryStorage::class)
        bind(DepositApi::class).toProvider(DepositApiProvider::class).providesSingleton()
        bind(OpenDepositResultStorage::class).toClass(OpenDepositResultInMemoryStorage::class).singleton()
        bind(OpenDepositRepository::class).toClass(OpenDepositDataRepository::class)
        bind(DepositPlanRepository::class).toClass(DepositPlanDataRepository::class)
        bind(OpenDepositApi::class).toProvider(OpenDepositApiProvider::class).providesSingleton()
        bind(FetchDepositsInteractor::class)
        bind(OpenDepositResultInteractor::class)
        bind(LocalOpenDepositErrorNavigator::class).toClass(LocalOpenDepositErrorNavigatorImpl::class)
    }

}
