/*
 * Opens a named Toothpick child scope under the injected parent for the loyalty guide fragment,
 * installs activity, guide, loyalty and navigation modules, registers it with closeOnDestroy for
 * that fragment, and only then passes it to the caller's block.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.loyalty.presentation.LoyaltyGuideFragment
import javax.inject.Inject
import toothpick.Scope

private const val LOYALTY_GUIDE_SCOPE = "loyalty_guide"

class LoyaltyGuideScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The fragment must already be attached, since requireActivity is called while the scope is
     * built.
     */
    internal fun install(
        fragment: LoyaltyGuideFragment,
        block: FragmentScope.() -> Unit
    ) {
        val loyaltyGuideScope = parentScope.openSubScope(LOYALTY_GUIDE_SCOPE)
        loyaltyGuideScope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            LoyaltyGuideModule(),
            LoyaltyModule(),
            LoyaltyNavigationModule()
        ).asFragmentScope(fragment).closeOnDestroy().also { scope ->
            block(scope)
        }
    }

}
