/*
 * Builds the injection scope for the success screen: a named child of the parent scope with only
 * activity bindings, plus a StatementSuccessViewModel binding, handed to the caller's block.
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
import com.zalsavel.feature.statement.presentation.success.StatementSuccessFragment
import com.zalsavel.feature.statement.presentation.success.StatementSuccessViewModel
import javax.inject.Inject
import toothpick.Scope

class StatementSuccessScope @Inject constructor(
    val parentScope: Scope
) {
    internal fun install(
        fragment: StatementSuccessFragment,
        block: FragmentScope.() -> Unit
    ) {
        // openSubScope reuses the child named "statement_success" if it is still open under
        // parentScope, rather than opening a second one.
        parentScope
            .openSubScope("statement_success")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
            .apply {
                val factory = createViewModelFactory {
                    getInternalViewModel(StatementSuccessViewModel::class)
                }
                // Null fills the args slot that the statement screen fills with
                // StatementFragmentArgs. The provider returns the ViewModel stored for
                // internalFragment when one exists and calls the factory otherwise.
                installViewModelBinding(StatementSuccessViewModel::class, null) {
                    ViewModelProvider(internalFragment, factory).get(StatementSuccessViewModel::class.java)
                }
                // The caller's block runs last, once the ViewModel binding is installed.
                this.closeOnDestroy().block()
            }
    }
}
