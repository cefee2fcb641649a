/*
 * Builds the dependency scope for the deposit-opening success screen. A child of the injected
 * parent scope gets deposit-fetching and navigation bindings plus an activity module, and is then
 * turned into a fragment scope. A ViewModel factory and binding are registered on that scope, and
 * the caller's block runs last, after every binding is in place.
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
import com.zalsavel.feature.opendeposit.domain.FetchDepositsInteractor
import com.zalsavel.feature.opendeposit.presentation.success.LocalOpenDepositSuccessNavigator
import com.zalsavel.feature.opendeposit.presentation.success.LocalOpenDepositSuccessNavigatorImpl
import com.zalsavel.feature.opendeposit.presentation.success.OpenDepositSuccessFragment
import com.zalsavel.feature.opendeposit.presentation.success.OpenDepositSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class OpenDepositSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Repository and storage bindings carry no singleton marker, while the API provider is marked
     * providesSingleton.
     */
    private fun createModule() = module {
        bind(DepositRepository::class).toClass<DepositDataRepository>()

        bind(DepositsStorage::class).toClass<DepositsInMemoryStorage>()
        bind(DepositApi::class).toProvider(DepositApiProvider::class).providesSingleton()

        bind(FetchDepositsInteractor::class)

        bind(LocalOpenDepositSuccessNavigator::class).toClass<LocalOpenDepositSuccessNavigatorImpl>()
    }

    internal fun install(
        fragment: OpenDepositSuccessFragment,
        block: FragmentScope.() -> Unit
    ) {
        // The name is fixed, so every install call opens the same named child of parentScope
        // rather than a new sibling.
        val subScope = parentScope.openSubScope("open_deposit_success")
        val module = arrayOf(
            createModule(),
            FragmentActivityModule(fragment.requireActivity())
        )
        val fragmentScope = subScope.installModules(*module)
            .asFragmentScope(fragment)
        // The factory lambda resolves the ViewModel from fragmentScope, so the modules have to be
        // installed before this point.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(OpenDepositSuccessViewModel::class)
        }
        fragmentScope.installViewModelBinding(OpenDepositSuccessViewModel::class, null) {
            // A ViewModelProvider keyed on the fragment returns the stored instance when one
            // exists and only calls the factory otherwise, so the ViewModel survives configuration
            // changes.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(OpenDepositSuccessViewModel::class.java)
        }

        // The block receives the fragment scope as its receiver, after closeOnDestroy has been
        // applied.
        fragmentScope.closeOnDestroy()
            .apply(block)
    }
}
