/*
 * Builds a dependency scope for one intro page fragment. It installs a view model factory backed
 * by that scope and a binding that resolves the page's view model through the fragment's
 * ViewModelProvider. The caller's block then receives the scope after closeOnDestroy has been
 * applied.
 */
package com.zalsavel.feature.binbank.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.binbank.presentation.BinBankIntroPageFragment
import com.zalsavel.feature.binbank.presentation.BinBankIntroPageViewModel
import javax.inject.Inject
import toothpick.Scope

class BinBankIntroPageScope @Inject constructor(
    private val parentScope: Scope,
) {

    /**
     * The sub-scope name is SCOPE_NAME followed by the parameters' string form, so equal
     * parameters map to the same scope name.
     */
    internal fun install(
        fragment: BinBankIntroPageFragment,
        parameters: BinBankIntroPageViewModel.Parameters,
        block: Scope.() -> Unit,
    ) {
        // Opens a child scope for this page's slide and binds it to the fragment; a scope keeps the
        // first binding of a type, so each slide needs its own.
        val scope = parentScope.openSubScope(SCOPE_NAME + parameters).asFragmentScope(fragment)

        // The factory builds the view model from this scope, so it receives the bindings installed
        // here, including the parameters.
        val provider = scope.createViewModelFactory {
            getInternalViewModel(BinBankIntroPageViewModel::class)
        }

        // Resolving through ViewModelProvider returns the fragment's existing view model when
        // there is one, instead of building a new one each time.
        scope.installViewModelBinding(BinBankIntroPageViewModel::class, parameters) {
            ViewModelProvider(scope.getInternalFragment(), provider).get(BinBankIntroPageViewModel::class.java)
        }
        block(scope.closeOnDestroy())
    }

    companion object {
        private const val SCOPE_NAME = "binbank_intro_page"
    }
}
