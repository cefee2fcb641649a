/*
 * Sets up dependency injection for the statement error screen. It opens a child of the injected
 * parent scope, installs activity bindings and the repositories and interactors the screen needs,
 * and registers how StatementErrorViewModel is created. install needs a fragment already attached
 * to an activity, and the caller's block runs last, on the finished scope.
 */
package com.zalsavel.feature.statement.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.statement.data.StatementEmailDataSuggestionRepository
import com.zalsavel.feature.statement.data.StatementExportDataRepository
import com.zalsavel.feature.statement.domain.GetStatementEmailSuggestionInteractor
import com.zalsavel.feature.statement.domain.GetStatementExportInteractor
import com.zalsavel.feature.statement.domain.UpdateStatementEmailSuggestionInteractor
import com.zalsavel.feature.statement.domain.data.StatementEmailSuggestionRepository
import com.zalsavel.feature.statement.domain.data.StatementExportRepository
import com.zalsavel.feature.statement.presentation.error.StatementErrorFragment
import com.zalsavel.feature.statement.presentation.error.StatementErrorFragmentArgs
import com.zalsavel.feature.statement.presentation.error.StatementErrorViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Scope for [StatementErrorFragment].
 */
internal class StatementErrorScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Repository interfaces map to their data implementations, while the bare bind calls let each
     * interactor be built as its own class; StatementModule is not installed in this scope.
     */
    private fun errorModule() = module {
        bind<StatementEmailSuggestionRepository>().toClass<StatementEmailDataSuggestionRepository>()
        bind<StatementExportRepository>().toClass<StatementExportDataRepository>()
        bind<GetStatementEmailSuggestionInteractor>()
        bind<UpdateStatementEmailSuggestionInteractor>()
        bind<GetStatementExportInteractor>()
    }

    internal fun install(
        fragment: StatementErrorFragment,
        args: StatementErrorFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child scope sees every parent binding; requireActivity throws if the fragment is not
        // yet attached, so install cannot run before attachment.
        val fragmentScope = parentScope
            .openSubScope("statement_reference_error")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                errorModule(),
            )
            .asFragmentScope(fragment)

        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(StatementErrorViewModel::class)
        }
        // Getting the ViewModel through a ViewModelProvider on the fragment keeps one instance per
        // fragment store across configuration changes, while the factory built above resolves its
        // dependencies from this scope.
        fragmentScope.installViewModelBinding(StatementErrorViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(StatementErrorViewModel::class.java)
        }

        // closeOnDestroy releases the scope with the fragment, and block runs afterwards so any
        // injection it does sees every binding.
        fragmentScope
            .closeOnDestroy()
            .also(block)
    }
}
