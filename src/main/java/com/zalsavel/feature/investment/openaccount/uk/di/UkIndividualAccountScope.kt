/*
 * Builds the dependency-injection scope for the UK individual account screen. install opens a
 * named child of the injected parent scope with this feature's repository and interactor bindings,
 * adds activity and UkAccountModule bindings, and wraps the result as a FragmentScope. It then
 * registers a ViewModel binding that uses the fragment's arguments and passes the finished scope
 * to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkIndividualAccountDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkIndividualAccountRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkIndividualAccountByIdInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount.UkIndividualAccountFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount.UkIndividualAccountFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount.UkIndividualAccountViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class UkIndividualAccountScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Each call opens the child named uk_individual_account_scope under parentScope and installs
     * this feature's module into it before returning it.
     */
    private fun openScope(): Scope {
        return parentScope.openSubScope("uk_individual_account_scope")
            .installModules(createModule())
    }

    private fun createModule(): Module {
        return module {
            // Consumers that ask for the UkIndividualAccountRepository interface receive
            // UkIndividualAccountDataRepository.
            bind<UkIndividualAccountRepository>()
                .toClass<UkIndividualAccountDataRepository>()
            // A binding with no target lets the scope build GetUkIndividualAccountByIdInteractor
            // through its own injectable constructor.
            bind<GetUkIndividualAccountByIdInteractor>()
        }
    }

    internal fun install(
        fragment: UkIndividualAccountFragment,
        args: UkIndividualAccountFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install has to run after
        // attachment.
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                UkAccountModule()
            )
            .asFragmentScope(fragment)
        // The factory is created before the binding because the binding's lambda captures it.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(UkIndividualAccountViewModel::class)
        }
        scope.installViewModelBinding(UkIndividualAccountViewModel::class, args) {
            // ViewModelProvider returns the ViewModel already held for this owner and calls the
            // factory only when there is none.
            ViewModelProvider(scope.getInternalFragment(), factory).get(UkIndividualAccountViewModel::class.java)
        }
        // The caller's block receives the scope returned by closeOnDestroy, not the earlier value.
        block(scope.closeOnDestroy())
    }
}
