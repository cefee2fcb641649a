/*
 * Builds the loyalty fragment's scope: it opens a named child of the parent, installs activity,
 * loyalty, card and navigation modules, and binds LoyaltyViewModel with the fragment args. The
 * view model is obtained through a ViewModelProvider. The block runs only after closeOnDestroy is
 * applied.
 */
package com.zalsavel.feature.loyalty.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragment
import com.zalsavel.feature.loyalty.presentation.LoyaltyFragmentArgs
import com.zalsavel.feature.loyalty.presentation.LoyaltyViewModel
import javax.inject.Inject
import toothpick.Scope

class LoyaltyScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * A getter rather than a stored field, so every read calls openSubScope again. install reads
     * it once.
     */
    private val scope: Scope
        get() = (parentScope.openSubScope(LOYALTY_SCOPE))

    internal fun install(
        fragment: LoyaltyFragment,
        args: LoyaltyFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            LoyaltyModule(),
            CardModule(),
            LoyaltyNavigationModule()
        ).asFragmentScope(fragment).also { fragmentScope ->
            fragmentScope.apply {
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(LoyaltyViewModel::class)
                }

                installViewModelBinding(LoyaltyViewModel::class, args) {
                    // ViewModelProvider returns the LoyaltyViewModel already held in
                    // internalFragment's store if there is one. The factory, which resolves the
                    // view model from this scope, runs only when none exists yet.
                    val provider = ViewModelProvider(fragmentScope.internalFragment, viewModelFactory)
                    provider[LoyaltyViewModel::class.java]
                }
            }.closeOnDestroy().also { scope ->
                block(scope)
            }
        }
    }

    companion object {
        const val LOYALTY_SCOPE = "loyalty"
    }
}
