/*
 * Builds a Toothpick scope for the history search screen of one product, nested under that
 * product's history scope, and wires the search view model into it. The install method opens and
 * configures the scope, makes a view model factory from it and registers a binding that fetches
 * the view model through ViewModelProvider. It then passes the scope to the caller's block after
 * applying closeOnDestroy.
 */
package com.zalsavel.feature.history.search.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.history.list.di.HistoryModule
import com.zalsavel.feature.history.list.di.HistoryScope
import com.zalsavel.feature.history.search.presentation.HistorySearchFragment
import com.zalsavel.feature.history.search.presentation.HistorySearchFragmentArgs
import com.zalsavel.feature.history.search.presentation.HistorySearchViewModel
import com.zalsavel.library.extensions.bindInstance
import toothpick.Scope
import toothpick.ktp.binding.module
import javax.inject.Inject

class HistorySearchScope @Inject constructor(
    parentScope: Scope,
) {
    private val parentScope = parentScope

    /**
     * Opens the history search scope for [fragment], binds its view model and passes the scope to [block].
     */
    fun install(
        fragment: HistorySearchFragment,
        arguments: HistorySearchFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The child scope name includes the product id, so each product gets its own search scope;
        // product 42 gives "history_search42".
        val scope = HistoryScope.open(parentScope, arguments.productId)
            .openSubScope("history_search" + arguments.productId)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                HistoryModule()
            )
            .installModules(module {
                // Each call to install binds a new UnboundMemory instance into the newly opened
                // scope.
                bindInstance(UnboundMemory())
            })
            .asFragmentScope(fragment)
        // The factory runs inside this scope, so the view model is built from the modules
        // installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(HistorySearchViewModel::class)
        }
        scope.installViewModelBinding(
            HistorySearchViewModel::class,
            arguments
        ) {
            // The provider is keyed to the fragment, so it returns the fragment's stored view
            // model when one exists and calls the factory only when none does.
            ViewModelProvider(scope.getInternalFragment(), factory).get(HistorySearchViewModel::class.java)
        }
        block(scope.closeOnDestroy())
    }
}
