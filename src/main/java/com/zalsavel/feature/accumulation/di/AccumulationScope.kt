/*
 * Builds the Toothpick dependency scope for each of three accumulation screens and hands it to the
 * calling fragment. Each install overload opens a child of the injected parent scope under its own
 * name and installs the same five modules. It then turns the child into a FragmentScope for the
 * fragment and binds the screen's view model together with its navigation args. Finally it calls
 * closeOnDestroy and passes the finished scope to the caller's block. The two private module
 * builders run again on every install, so no module instance is shared between screens.
 */
package com.zalsavel.feature.accumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulation.domain.FetchAccumulationTransactionsInteractor
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.GetRefreshedAccumulationInteractor
import com.zalsavel.feature.accumulation.presentation.main.AccumulationFragment
import com.zalsavel.feature.accumulation.presentation.main.AccumulationFragmentArgs
import com.zalsavel.feature.accumulation.presentation.main.AccumulationViewModel
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationNavigator
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationRedesignNavigator
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationTransactionsNavigator
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationTransactionsNavigatorImpl
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationsNavigatorImpl
import com.zalsavel.feature.accumulation.presentation.main.LocalAccumulationsRedesignNavigatorImpl
import com.zalsavel.feature.accumulation.presentation.main.redesign.AccumulationRedesignFragment
import com.zalsavel.feature.accumulation.presentation.main.redesign.AccumulationRedesignFragmentArgs
import com.zalsavel.feature.accumulation.presentation.main.redesign.AccumulationRedesignViewModel
import com.zalsavel.feature.accumulation.presentation.main.redesign.transaction.AccumulationTransactionsFragment
import com.zalsavel.feature.accumulation.presentation.main.redesign.transaction.AccumulationTransactionsFragmentArgs
import com.zalsavel.feature.accumulation.presentation.main.redesign.transaction.AccumulationTransactionsViewModel
import com.zalsavel.feature.data.storage.transfer.ProductOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage
import com.zalsavel.feature.transaction.di.TransactionsModule
import com.zalsavel.feature.transaction.domain.TransactionsSource
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * One name per screen keeps each screen's bindings in its own child scope. In Toothpick, opening a
 * subscope whose name is already open under the same parent returns that existing scope.
 */
private const val ACCUMULATION_SCOPE = "accumulation"
private const val ACCUMULATION_REDESIGN_SCOPE = "accumulation_redesign"
private const val ACCUMULATION_TRANSACTIONS_SCOPE = "accumulation_transactions"

/**
 * The constructor is annotated for injection, so Toothpick can build this class and pass in the
 * scope it is resolved from. That scope becomes the parent of every screen scope opened here.
 */
class AccumulationScope @Inject constructor(val parentScope: Scope) {

    /**
     * All three install overloads go through this method, so each screen scope sits directly under
     * parentScope and can resolve bindings from it.
     */
    private fun openSubScope(scopeName: String): Scope {
        return parentScope.openSubScope(scopeName)
    }

    internal fun install(
        fragment: AccumulationFragment,
        args: AccumulationFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // Modules are installed before asFragmentScope and the view model binding, so the factory
        // below can resolve the view model and its dependencies. requireActivity throws if the
        // fragment is not attached, so this must be called only after the fragment is attached.
        openSubScope(ACCUMULATION_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                interactorsModule(),
                navigatorsModule(),
                AccumulationModule(),
                TransactionsModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope. ViewModelProvider calls the
                // factory only when the fragment's store has no instance for this class.
                // Otherwise, for example after a configuration change, it returns the stored
                // instance.
                val factory = createViewModelFactory { getInternalViewModel(AccumulationViewModel::class) }
                // The args are handed over with the binding, so the view model resolved through
                // this scope receives this screen's navigation arguments.
                installViewModelBinding(AccumulationViewModel::class, args) {
                    ViewModelProvider(internalFragment, factory).get(AccumulationViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .run(block)
    }

    internal fun install(
        fragment: AccumulationRedesignFragment,
        args: AccumulationRedesignFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // Same chain as the first overload, but it uses the redesign scope name and binds
        // AccumulationRedesignViewModel.
        openSubScope(ACCUMULATION_REDESIGN_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                interactorsModule(),
                navigatorsModule(),
                AccumulationModule(),
                TransactionsModule()
            )
            .asFragmentScope(fragment)
            .apply {
                val factory = createViewModelFactory { getInternalViewModel(AccumulationRedesignViewModel::class) }
                installViewModelBinding(AccumulationRedesignViewModel::class, args) {
                    ViewModelProvider(internalFragment, factory).get(AccumulationRedesignViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .run(block)
    }

    internal fun install(
        fragment: AccumulationTransactionsFragment,
        args: AccumulationTransactionsFragmentArgs,
        block: (FragmentScope) -> Unit
    ) {
        // Same chain again for the transactions screen. It uses its own scope name and binds
        // AccumulationTransactionsViewModel.
        openSubScope(ACCUMULATION_TRANSACTIONS_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                interactorsModule(),
                navigatorsModule(),
                AccumulationModule(),
                TransactionsModule()
            )
            .asFragmentScope(fragment)
            .apply {
                val factory = createViewModelFactory { getInternalViewModel(AccumulationTransactionsViewModel::class) }
                installViewModelBinding(AccumulationTransactionsViewModel::class, args) {
                    ViewModelProvider(internalFragment, factory).get(AccumulationTransactionsViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .run(block)
    }

    /**
     * A bind without toClass binds the type to itself, so the first two interactors are created as
     * their own classes.
     */
    private fun interactorsModule() = module {
        bind<GetAccumulationInteractor>()
        bind<GetRefreshedAccumulationInteractor>()
        // Anything asking for TransactionsSource in these scopes gets
        // FetchAccumulationTransactionsInteractor.
        bind<TransactionsSource>().toClass<FetchAccumulationTransactionsInteractor>()
        // Operations storage is bound to the in-memory implementation.
        bind<ProductOperationsStorage>().toClass<ProductOperationsInMemoryStorage>()
    }

    /**
     * Every screen scope receives all three navigator bindings, whichever screen opened it.
     */
    private fun navigatorsModule() = module {
        bind<LocalAccumulationNavigator>().toClass<LocalAccumulationsNavigatorImpl>()
        bind<LocalAccumulationRedesignNavigator>().toClass<LocalAccumulationsRedesignNavigatorImpl>()
        bind<LocalAccumulationTransactionsNavigator>().toClass<LocalAccumulationTransactionsNavigatorImpl>()
    }
}
