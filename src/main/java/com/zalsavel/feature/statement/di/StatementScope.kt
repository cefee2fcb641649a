/*
 * Builds the injection scope for the statement screen. install opens a named child of the injected
 * parent scope, adds activity bindings, StatementModule and the repository and interactor
 * bindings, registers StatementViewModel with the navigation args, then runs the caller's block on
 * the result.
 */
package com.zalsavel.feature.statement.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.statement.data.StatementDataRepository
import com.zalsavel.feature.statement.domain.GetStatementByAccountNumberInteractor
import com.zalsavel.feature.statement.domain.data.StatementRepository
import com.zalsavel.feature.statement.presentation.StatementFragment
import com.zalsavel.feature.statement.presentation.StatementFragmentArgs
import com.zalsavel.feature.statement.presentation.StatementViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class StatementScope @Inject constructor(
    val parentScope: Scope
) {
    internal fun install(
        fragment: StatementFragment,
        args: StatementFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Toothpick's openSubScope returns the already-open child named "statement_references" if
        // one exists under this parent, instead of creating a second one.
        parentScope.openSubScope("statement_references")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                StatementModule(),
                createBindingsModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory's lambda resolves the ViewModel from this scope, so the modules
                // installed above must be in place before it is first called.
                val factory = createViewModelFactory {
                    getInternalViewModel(StatementViewModel::class)
                }
                installViewModelBinding(StatementViewModel::class, args) {
                    // ViewModelProvider returns the instance already stored for internalFragment
                    // when there is one and calls the factory only otherwise.
                    ViewModelProvider(internalFragment, factory).get(StatementViewModel::class.java)
                }
                // The caller's block runs last, on the value closeOnDestroy returns, so anything
                // it injects sees every binding installed above.
                this.closeOnDestroy().block()
            }
    }

    private fun createBindingsModule(): Module = module {
        // Requests for the StatementRepository interface are served by StatementDataRepository.
        bind<StatementRepository>().toClass<StatementDataRepository>()
        bind<GetStatementByAccountNumberInteractor>()
    }
}
