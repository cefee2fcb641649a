/*
 * Opens a child Toothpick scope for the safety warning screen, installs the fragment's activity
 * module in it, and binds the view model through the fragment's ViewModelProvider. The caller's
 * block then runs against the resulting fragment scope.
 */
package com.zalsavel.feature.safetywarning.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.safetywarning.presentation.SafetyWarningFragment
import com.zalsavel.feature.safetywarning.presentation.SafetyWarningViewModel
import javax.inject.Inject
import toothpick.Scope

/**
 * The parent scope is injected. Each install call opens the child named "safety_warning_scope"
 * under it.
 */
class SafetyWarningScope @Inject constructor(
    val parentScope: Scope
) {

    internal fun install(fragment: SafetyWarningFragment, block: FragmentScope.() -> Unit) {
        with(parentScope.openSubScope("safety_warning_scope")) {
            installModules(FragmentActivityModule(fragment.requireActivity()))
        }.asFragmentScope(fragment).run {
            // The factory only runs when the fragment's ViewModelStore has no
            // SafetyWarningViewModel yet, so the instance is kept across the provider's lookups.
            val factory = createViewModelFactory { getInternalViewModel(SafetyWarningViewModel::class) }
            installViewModelBinding(SafetyWarningViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), factory).get(SafetyWarningViewModel::class.java)
            }

            // The block runs last, after the binding is installed, so getInstance inside it can
            // resolve SafetyWarningViewModel.
            block.invoke(this.closeOnDestroy())
        }
    }
}
