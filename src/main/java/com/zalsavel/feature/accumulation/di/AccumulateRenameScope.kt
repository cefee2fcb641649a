/*
 * Sets up dependency injection for the rename screen of an accumulation product. install opens a
 * named Toothpick child scope, adds the activity and accumulation modules, and binds
 * AccumulateRenameViewModel under bankProductId. It then hands the scope to the caller.
 */
package com.zalsavel.feature.accumulation.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulation.presentation.rename.AccumulateRenameFragment
import com.zalsavel.feature.accumulation.presentation.rename.AccumulateRenameViewModel

import javax.inject.Inject

import toothpick.Scope

class AccumulateRenameScope @Inject constructor(
    val parentScope: Scope
) {
    private fun openRenameScope(): Scope =
        parentScope.openSubScope(ACCUMULATION_RENAME_SCOPE)

    internal fun install(
        fragment: AccumulateRenameFragment,
        bankProductId: String,
        block: (scope: FragmentScope) -> Unit
    ) {
        val scope: FragmentScope = openRenameScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AccumulationModule()
            )
            .asFragmentScope(fragment)

        // The factory builds the view model from the scope. ViewModelProvider calls it only when
        // the fragment's store has no instance yet, so the binding below returns the same view
        // model across configuration changes.
        val factory: ViewModelProvider.Factory = createViewModelFactory(scope) {
            getInternalViewModel(AccumulateRenameViewModel::class)
        }
        scope.installViewModelBinding(AccumulateRenameViewModel::class, bankProductId) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(AccumulateRenameViewModel::class.java)
        }

        // This runs last, so the block sees the modules and the view-model binding already
        // installed.
        block(scope.closeOnDestroy())
    }

    companion object {
        private const val ACCUMULATION_RENAME_SCOPE = "accumulation_rename"
    }
}
