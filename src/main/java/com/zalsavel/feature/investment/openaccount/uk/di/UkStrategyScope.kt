/*
 * Sets up the dependency-injection scope for the UK strategy screen with the same steps as the
 * personal data scope, but with only a strategy repository and a strategy lookup interactor of its
 * own. install opens or reuses the child named SCOPE_UK_STRATEGY under the injected parent, adds
 * the activity and UK account modules, makes it a fragment scope, registers how
 * UkStrategyViewModel is obtained and passes the scope to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkStrategyDataRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkStrategyRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.GetUkStrategyByIdInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.strategy.UkStrategyFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.strategy.UkStrategyFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.strategy.UkStrategyViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val SCOPE_UK_STRATEGY = "uk_strategy_scope"

class UkStrategyScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openStrategyScope(): Scope {
        val scope = parentScope.openSubScope(SCOPE_UK_STRATEGY).installModules(createModule())
        return scope
    }

    /**
     * GetUkStrategyByIdInteractor is bound to its own class and built through its injectable
     * constructor, taking UkStrategyRepository from the binding above.
     */
    private fun createModule(): Module = module {
        bind<UkStrategyRepository>().toClass(UkStrategyDataRepository::class)
        bind<GetUkStrategyByIdInteractor>()
    }

    internal fun install(
        fragment: UkStrategyFragment,
        args: UkStrategyFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // FundAccountModule is not installed here, so any type it would bind resolves only if an
        // ancestor scope provides it; requireActivity throws if the fragment is detached.
        val scope = openStrategyScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            UkAccountModule()
        ).asFragmentScope(fragment)

        // The view model comes from the internal fragment's ViewModelProvider, so an instance
        // already in that fragment's store is reused and the factory runs only when none is held.
        val factory = scope.createViewModelFactory { getInternalViewModel(UkStrategyViewModel::class) }
        scope.installViewModelBinding(
            UkStrategyViewModel::class,
            args
        ) { ViewModelProvider(scope.internalFragment, factory).get(UkStrategyViewModel::class.java) }
        block(scope.closeOnDestroy())
    }
}
