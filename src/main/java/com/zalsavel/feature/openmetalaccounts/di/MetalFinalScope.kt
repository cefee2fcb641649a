/*
 * Opens a named child Toothpick scope for the metal final screen, with activity and feature
 * modules installed, and ties it to the fragment. It then binds MetalFinalViewModel together with
 * the navigation args, runs the caller's block on the scope, and calls close on it. Whatever the
 * block needs from the scope has to happen inside the block, because nothing here keeps the scope
 * open after it returns.
 */
package com.zalsavel.feature.openmetalaccounts.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.openmetalaccounts.presentation.finalscreen.MetalFinalFragment
import com.zalsavel.feature.openmetalaccounts.presentation.finalscreen.MetalFinalFragmentArgs
import com.zalsavel.feature.openmetalaccounts.presentation.finalscreen.MetalFinalViewModel
import com.zalsavel.library.extensions.close
import toothpick.Scope
import javax.inject.Inject

class MetalFinalScope @Inject constructor(
    private val parentScope: Scope
) {

    fun install(fragment: MetalFinalFragment, args: MetalFinalFragmentArgs, block: Scope.() -> Unit) {
        val scope = parentScope.openSubScope(OPEN_METAL_FINAL_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OpenMetalAccountModule()
            )
            .asFragmentScope(fragment)
        // The factory is built before the binding because the ViewModelProvider below uses it.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(MetalFinalViewModel::class)
        }
        // ViewModelProvider keyed on the scope's fragment returns the instance already kept in
        // that fragment's store if there is one, and creates one through the factory only
        // otherwise.
        scope.installViewModelBinding(MetalFinalViewModel::class, args) {
            ViewModelProvider(
                scope.getInternalFragment(),
                factory
            ).get(MetalFinalViewModel::class.java)
        }
        block(scope)
        // Runs right after the block returns, so the block can't defer work that uses the scope.
        scope.close()
    }
}

private const val OPEN_METAL_FINAL_SCOPE = "open_metal_final_scope"
