/*
 * Opens a child DI scope for the web screen. It installs the activity module and a
 * WebViewViewModel binding built from the navigation args, then hands the scope to the caller.
 */
package com.zalsavel.feature.presentation.web

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import javax.inject.Inject
import toothpick.Scope

private const val SCOPE_WEB_VIEW = "web_view_scope"

class WebViewScope @Inject constructor(
    // Parent scope
    private val parentScope: Scope
) {

    fun install(fragment: WebViewFragment, args: WebViewFragmentArgs, block: (Scope) -> Unit) {
        parentScope
            .openSubScope(SCOPE_WEB_VIEW)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment).apply {
                val internalFactory = createViewModelFactory {
                    getInternalViewModel(WebViewViewModel::class)
                }

                // ViewModelProvider returns the stored instance for the same owner, so repeated
                // lookups share one view model and its state.
                installViewModelBinding(WebViewViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), internalFactory)[WebViewViewModel::class.java]
                }
            }
            .closeOnDestroy()
            .let(block)
    }
}
