/*
 * Builds a child dependency-injection scope for the web fragment and binds its view model in it.
 * install opens a named subscope of the parent and adds a module built from the fragment's
 * activity. It then marks the subscope as a fragment scope and registers a view model factory and
 * binding. Last, it runs the caller's block on that subscope, set to close when the fragment is
 * destroyed.
 */
package com.zalsavel.feature.presentation.web

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import javax.inject.Inject
import toothpick.Scope

class WebViewWithCacheScope @Inject constructor(
        parentScope: Scope
) {

    private val scope: Scope = parentScope

    fun install(
            fragment: WebViewWithCacheFragment,
            args: WebViewFragmentArgs,
            block: Scope.() -> Unit
    ) {
        val fragmentScope = scope
            .openSubScope(WEB_VIEW_WITH_CACHE_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity())
            )
            .asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(
                WebViewViewModel::class
            )
        }
        fragmentScope.installViewModelBinding(WebViewViewModel::class, args) {
            // ViewModelProvider returns the instance its owner already holds, if there is one, and
            // only uses the factory to create a new one.
            ViewModelProvider(
                fragmentScope.internalFragment,
                factory
            ).get(WebViewViewModel::class.java)
        }
        // The block runs after the binding is installed, so lookups of WebViewViewModel inside it
        // can resolve.
        block(fragmentScope.closeOnDestroy())
    }
}
