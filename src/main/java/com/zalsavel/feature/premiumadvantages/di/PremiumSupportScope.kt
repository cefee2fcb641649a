/*
 * Builds the dependency-injection scope for the premium support screen. `install` opens a child
 * scope of the injected parent scope and adds two modules: one with the fragment's activity and
 * one binding the navigator and analytics interfaces to their implementations. It then turns the
 * scope into a fragment scope with a `PremiumSupportViewModel` binding and ties its closing to the
 * fragment's destruction. The caller's initializer runs last.
 */
package com.zalsavel.feature.premiumadvantages.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.premiumadvantages.presentation.support.LocalPremiumSupportNavigator
import com.zalsavel.feature.premiumadvantages.presentation.support.LocalPremiumSupportNavigatorImpl
import com.zalsavel.feature.premiumadvantages.presentation.support.PremiumSupportFragment
import com.zalsavel.feature.premiumadvantages.presentation.support.PremiumSupportViewModel
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalyticsImpl
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The parent scope is injected, so the support scope always opens as a child of whichever scope
 * constructs this class.
 */
class PremiumSupportScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The name comes from `PREMIUM_SUPPORT_SCOPE`.
     */
    private fun openPremiumSupportScope() = parentScope.openSubScope(PREMIUM_SUPPORT_SCOPE)

    private fun createPremiumSupportModule() = module {
        bind<LocalPremiumSupportNavigator>().toClass(LocalPremiumSupportNavigatorImpl::class)

        bind<PremiumAdvantagesAnalytics>().toClass(PremiumAdvantagesAnalyticsImpl::class)
    }

    /**
     * `scopeInit` is applied only after every binding is installed, so it can already resolve the
     * navigator, analytics and view model.
     */
    internal fun install(
        fragment: PremiumSupportFragment,
        scopeInit: (FragmentScope.() -> Unit)
    ) {
        // `requireActivity()` throws if the fragment is not attached, so this must run once the
        // fragment has an activity.
        openPremiumSupportScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createPremiumSupportModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory's lambda builds the view model from this scope's bindings.
                val viewModelFactory = createViewModelFactory {
                    getInternalViewModel(PremiumSupportViewModel::class)
                }

                // Resolving goes through `ViewModelProvider` on the fragment, which returns the
                // instance already stored for that fragment and calls the factory only when none
                // exists.
                installViewModelBinding(PremiumSupportViewModel::class, null) {
                    ViewModelProvider(
                        getInternalFragment(),
                        viewModelFactory
                    ).get(PremiumSupportViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .apply(scopeInit)
    }

}
