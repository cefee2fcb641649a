/*
 * Opens a child Toothpick scope of the injected parent for the currency exchange root screen,
 * installs an activity module built from the fragment, and ties the scope's closing to the
 * fragment's destruction.
 */
package com.zalsavel.feature.currencyexchange.root.di

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.currencyexchange.root.presentation.CurrencyExchangeRootFragment
import javax.inject.Inject
import toothpick.Scope

class CurrencyExchangeRootScope @Inject constructor(val parentScope: Scope) {

    internal fun install(fragment: CurrencyExchangeRootFragment) {

        // requireActivity throws if the fragment is not attached yet, so install must run only
        // after attachment.
        val scope = parentScope
            .openSubScope(currencyExchangeRootScopeName)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )

        // lifetime == fragment
        scope.asFragmentScope(fragment)
            .closeOnDestroy()
    }
}
