/*
 * Opens a child Toothpick scope for one ChooseServiceFragment and installs the activity and
 * feature modules into it. It then registers how the fragment's ChooseServiceViewModel is
 * obtained, together with the navigation args. The view-model binding is installed before block
 * runs, so code inside block can already resolve the view model.
 */
package com.zalsavel.feature.chooseservice.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.chooseservice.presentation.ChooseServiceFragment
import com.zalsavel.feature.chooseservice.presentation.ChooseServiceFragmentArgs
import com.zalsavel.feature.chooseservice.presentation.ChooseServiceViewModel
import toothpick.Scope
import javax.inject.Inject

class ChooseServiceScope @Inject constructor(
    val parentScope: Scope,
) {

    internal fun install(
        fragment: ChooseServiceFragment,
        args: ChooseServiceFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // As a child of parentScope, the choose_service sub-scope falls back to the parent for any
        // binding its own modules lack.
        val scope = parentScope.openSubScope("choose_service").installModules(
            FragmentActivityModule(fragment.requireActivity()),
            ChooseServiceModule(),
        ).asFragmentScope(fragment)

        val viewModelFactory = scope.createViewModelFactory {
            getInternalViewModel(ChooseServiceViewModel::class)
        }

        scope.installViewModelBinding(
            ChooseServiceViewModel::class,
            args
        ) {
            // ViewModelProvider reuses a ChooseServiceViewModel already held by the owner's store
            // and calls viewModelFactory only when none exists yet.
            ViewModelProvider(scope.getInternalFragment(), viewModelFactory).get(ChooseServiceViewModel::class.java)
        }

        // block receives the scope that closeOnDestroy returns, not the bare scope.
        block(scope.closeOnDestroy())
    }
}
