/*
 * Opens a child DI scope named by CODE_SCAN_SCOPE_NAME under the injected parent for one scanning
 * fragment. It installs the activity module and CodeScanModule, binds CodeScanViewModel together
 * with the fragment arguments, closes the scope when the fragment is destroyed, and then runs the
 * caller's block on it.
 */
package com.zalsavel.feature.codescan.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.codescan.presentation.CodeScanFragment
import com.zalsavel.feature.codescan.presentation.CodeScanFragmentArgs
import com.zalsavel.feature.codescan.presentation.CodeScanViewModel

import toothpick.Scope

import javax.inject.Inject

class CodeScanScope @Inject constructor(val parentScope: Scope) {

    internal fun install(fragment: CodeScanFragment, args: CodeScanFragmentArgs, block: FragmentScope.() -> Unit) {
        parentScope.openSubScope(CODE_SCAN_SCOPE_NAME).installModules(FragmentActivityModule(fragment.requireActivity()), CodeScanModule())
            .asFragmentScope(fragment).apply {
                // The factory takes the view model from the scope. ViewModelProvider keeps it in
                // the fragment's store, so later lookups return the stored instance instead of
                // calling the factory again.
                val factory = createViewModelFactory { getInternalViewModel(CodeScanViewModel::class) }
                installViewModelBinding(CodeScanViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory).get(CodeScanViewModel::class.java)
                }
            }.closeOnDestroy().let(block)
    }
}
