/*
 * Builds the dependency-injection scope for the final screen of the accumulation increase-rate
 * flow. install opens a named child of parentScope and installs one module, which binds the
 * analytics handler and the navigator interfaces to their implementations. It wraps that child as
 * a FragmentScope for the fragment and registers the view model with the fragment args, backed by
 * a scope-based factory. The finished scope is then passed to the caller's block.
 */
package com.zalsavel.feature.accumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.accumulation.analytics.AccumulationIncreaseRateFinalAnalyticsHandler
import com.zalsavel.feature.accumulation.analytics.AccumulationIncreaseRateFinalAnalyticsHandlerImpl
import com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator
import com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigatorImpl
import com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragment
import com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalFragmentArgs
import com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen.AccumulationIncreaseRateFinalViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * Because the name is constant, repeated install calls under the same parentScope reach the same
 * child scope.
 */
private const val ACCUMULATION_INCREASE_RATE_FINAL_SCOPE = "accumulation_increase_rate_final_scope"

class AccumulationIncreaseRateFinalScope @Inject constructor(val parentScope: Scope) {

    /**
     * This is a getter, so each install call gets a freshly built module. Injection points in this
     * scope that request either interface receive the Impl class.
     */
    private val analyticsAndNavigatorModule
        get() = module {
            bind(AccumulationIncreaseRateFinalAnalyticsHandler::class)
                .toClass<AccumulationIncreaseRateFinalAnalyticsHandlerImpl>()
            bind(LocalAccumulationIncreaseRateNavigator::class)
                .toClass<LocalAccumulationIncreaseRateNavigatorImpl>()
        }

    internal fun install(
        fragment: AccumulationIncreaseRateFinalFragment,
        args: AccumulationIncreaseRateFinalFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Only the analytics and navigator bindings are added here. The view model's other
        // dependencies have to be resolvable from parentScope or its ancestors.
        val fragmentScope = parentScope.openSubScope(ACCUMULATION_INCREASE_RATE_FINAL_SCOPE)
            .installModules(analyticsAndNavigatorModule)
            .asFragmentScope(fragment)
        // The factory resolves the view model from this fragment scope, so the two bindings above
        // are visible to its constructor.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AccumulationIncreaseRateFinalViewModel::class)
        }
        // The view model is obtained through the fragment's ViewModelProvider with the scope-backed factory
        fragmentScope.installViewModelBinding(AccumulationIncreaseRateFinalViewModel::class, args) {
            // The factory is used only when the fragment has no stored
            // AccumulationIncreaseRateFinalViewModel yet; otherwise the existing instance is
            // returned.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(AccumulationIncreaseRateFinalViewModel::class.java)
        }
        // The block is called after the view model binding exists and receives the scope returned
        // by closeOnDestroy.
        block(fragmentScope.closeOnDestroy())
    }
}
