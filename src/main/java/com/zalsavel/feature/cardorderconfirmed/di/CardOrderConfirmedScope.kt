/*
 * Builds the dependency scope for the order-confirmed screen and binds its view model. install
 * opens a named child of the injected parent scope and ties it to the given fragment. It then
 * registers a view model factory and a binding that carries the navigation arguments. Finally it
 * passes the scope returned by closeOnDestroy to block, so callers resolve instances only inside
 * that callback.
 */
package com.zalsavel.feature.cardorderconfirmed.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragment
import com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedFragmentArgs
import com.zalsavel.feature.cardorderconfirmed.presentation.CardOrderConfirmedViewModel
import javax.inject.Inject
import toothpick.Scope

class CardOrderConfirmedScope @Inject constructor(
    val parentScope: Scope,
) {
    /**
     * Each call opens the child under the same constant name beneath parentScope.
     */
    private fun createSubScope(): Scope = parentScope.openSubScope(CARD_ORDER_CONFIRMED_SCOPE)

    internal fun install(
        fragment: CardOrderConfirmedFragment,
        args: CardOrderConfirmedFragmentArgs,
        block: (FragmentScope) -> Unit,
    ) {
        val subscope = createSubScope().asFragmentScope(fragment)
        val factory = subscope.createViewModelFactory {
            getInternalViewModel(CardOrderConfirmedViewModel::class)
        }

        // Resolution goes through ViewModelProvider on the fragment, so repeated lookups reuse the
        // instance held in that fragment's ViewModelStore instead of building a new one.
        subscope.installViewModelBinding(CardOrderConfirmedViewModel::class, args) {
            ViewModelProvider(subscope.getInternalFragment(), factory).get(CardOrderConfirmedViewModel::class.java)
        }
        block(subscope.closeOnDestroy())
    }

    companion object {
        private const val CARD_ORDER_CONFIRMED_SCOPE = "card_order_confirmed"
    }
}
