/*
 * Builds the dependency scope for the loyalty execution screen by opening a named child of the
 * injected parent scope and installing activity and loyalty data bindings in it. It then wraps the
 * scope as a fragment scope and registers a view model binding that resolves through the
 * fragment's ViewModelProvider. The fragment calls install while setting up its scope, and the
 * configured scope is handed to the block only after it is tied to the fragment's destruction.
 */
package com.zalsavel.feature.loyaltyexecution.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.data.LoyaltyDataRepository
import com.zalsavel.feature.loyalty.data.LoyaltyInMemoryStorage
import com.zalsavel.feature.loyalty.domain.GetLoyaltyConditionsInteractor
import com.zalsavel.feature.loyalty.domain.LoyaltyRepository
import com.zalsavel.feature.loyalty.domain.LoyaltyStorage
import com.zalsavel.feature.loyaltyexecution.presentation.LoyaltyExecutionFragment
import com.zalsavel.feature.loyaltyexecution.presentation.LoyaltyExecutionViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class LoyaltyExecutionScope @Inject constructor(val parentScope: Scope) {

    companion object {
        private const val LOYALTY_EXECUTION_SCOPE = "loyalty_execution"
    }

    /**
     * The interactor is bound to its own class, while the repository and storage interfaces are
     * mapped to concrete classes, all resolved inside this child scope.
     */
    private fun bindingsModule() = module {
        bind<GetLoyaltyConditionsInteractor>()
        bind<LoyaltyRepository>().toClass<LoyaltyDataRepository>()
        bind<LoyaltyStorage>().toClass<LoyaltyInMemoryStorage>()
    }

    /**
     * The child scope is opened under a fixed name, so every install from the same parent scope
     * targets the same child scope name.
     */
    private fun openLoyaltyExecutionScope(): Scope = parentScope.openSubScope(LOYALTY_EXECUTION_SCOPE)

    /**
     * Module installation, view model registration and closeOnDestroy all happen before block
     * runs, so the caller always receives a fully configured scope.
     */
    internal fun install(fragment: LoyaltyExecutionFragment, block: FragmentScope.() -> Unit) {
        openLoyaltyExecutionScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()), bindingsModule())
            .asFragmentScope(fragment)
            .apply {
                // The factory creates the view model from the scope's internal binding, while the
                // public binding asks a ViewModelProvider tied to the fragment, so repeated
                // lookups return the instance that provider keeps rather than a new one.
                val factory = createViewModelFactory { getInternalViewModel(LoyaltyExecutionViewModel::class) }
                installViewModelBinding(LoyaltyExecutionViewModel::class, null) {
                    ViewModelProvider(internalFragment, factory).get(LoyaltyExecutionViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .also { block(it) }
    }
}
