/*
 * Opens a child Toothpick scope named "requisites" for the requisites root fragment, installs the
 * activity module and binds RequisitesRootViewModel into it. The caller's block then runs against
 * the configured scope.
 */
package com.zalsavel.feature.requisites.root.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.requisites.root.presentation.RequisitesRootFragment
import com.zalsavel.feature.requisites.root.presentation.RequisitesRootFragmentArgs
import com.zalsavel.feature.requisites.root.presentation.RequisitesRootViewModel
import toothpick.Scope
import javax.inject.Inject

class RequisitesRootScope @Inject constructor(
    private val parentScope: Scope
) {
    internal fun install(
        fragment: RequisitesRootFragment,
        args: RequisitesRootFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // The scope is built in a fixed order: the activity module is installed, the scope is tied
        // to the fragment, the view model binding is added, then closeOnDestroy is applied before
        // block runs.
        parentScope.openSubScope("requisites").installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .also {

                // The factory creates the view model from this scope, so its dependencies come
                // from the modules installed here.
                val factory = it.createViewModelFactory {
                    getInternalViewModel(RequisitesRootViewModel::class)
                }

                // ViewModelProvider hands back the instance already stored for the same owner, so
                // the binding keeps returning that view model instead of building a new one on
                // each lookup.
                it.installViewModelBinding(RequisitesRootViewModel::class, args) {
                    ViewModelProvider(it.getInternalFragment(), factory).get(
                        RequisitesRootViewModel::class.java
                    )
                }
            }.closeOnDestroy().run(block)
    }
}
