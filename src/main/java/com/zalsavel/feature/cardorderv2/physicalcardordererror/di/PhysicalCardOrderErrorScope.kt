/*
 * Builds the dependency scope for the physical card order error fragment: a named child of the
 * injected parent scope, with the fragment's activity module installed and bound to the fragment,
 * then passed to a caller block.
 */
package com.zalsavel.feature.cardorderv2.physicalcardordererror.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorderv2.physicalcardordererror.presentation.PhysicalCardOrderErrorFragment
import javax.inject.Inject
import toothpick.Scope

private const val PHYSICAL_CARD_ORDER_ERROR_SCOPE = "physical_card_order_error"

class PhysicalCardOrderErrorScope @Inject constructor(val parentScope: Scope) {

    private fun openErrorSubScope(): Scope {
        return this.parentScope.openSubScope(PHYSICAL_CARD_ORDER_ERROR_SCOPE)
    }

    internal fun install(fragment: PhysicalCardOrderErrorFragment, block: FragmentScope.() -> Unit) {
        val subScope = openErrorSubScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)

        // The block receives the scope returned by closeOnDestroy, not subScope itself.
        val lifecycleReadyScope = subScope.closeOnDestroy()

        block.invoke(lifecycleReadyScope)
    }
}
