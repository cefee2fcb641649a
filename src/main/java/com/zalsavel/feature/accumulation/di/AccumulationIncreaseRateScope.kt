/*
 * Builds the Toothpick dependency scope for AccumulationIncreaseRateFragment: install opens a
 * named child of parentScope, installs the activity, shared accumulation and feature modules into
 * it, wraps it as a FragmentScope and registers a ViewModel binding built from the fragment args.
 * The caller's block runs last, once every binding exists.
 */
package com.zalsavel.feature.accumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.accumulation.domain.GetBonusesInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyAccumulationsInteractor
import com.zalsavel.feature.accumulation.domain.GetLoyaltyInfoInteractor
import com.zalsavel.feature.accumulation.domain.IncreaseRateInteractor
import com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigator
import com.zalsavel.feature.accumulation.presentation.loyalty.LocalAccumulationIncreaseRateNavigatorImpl
import com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragment
import com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateFragmentArgs
import com.zalsavel.feature.accumulation.presentation.loyalty.main.AccumulationIncreaseRateViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * openSubScope returns the already open child with this name, so repeated installs under one
 * parent share a single scope.
 */
private const val FEATURE_SCOPE = "accumulation_increase_rate_scope"

class AccumulationIncreaseRateScope @Inject constructor(val parentScope: Scope) {

    private fun createModule() = module {
        bind<GetLoyaltyAccumulationsInteractor>()
        bind<GetLoyaltyInfoInteractor>()
        bind<GetBonusesInteractor>()
        bind<IncreaseRateInteractor>()
        bind<LocalAccumulationIncreaseRateNavigator>().toClass<LocalAccumulationIncreaseRateNavigatorImpl>()
    }

    private fun openFeatureScope(): Scope = parentScope.openSubScope(FEATURE_SCOPE)

    internal fun install(
        fragment: AccumulationIncreaseRateFragment,
        args: AccumulationIncreaseRateFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // install must run after attachment.
        val scope = openFeatureScope().installModules(
            FragmentActivityModule(fragment.requireActivity()),
            AccumulationModule(),
            createModule()
        )
        val fragmentScope = scope.asFragmentScope(fragment)
        // Passed to ViewModelProvider below, this factory is consulted only when the fragment's
        // ViewModelStore holds no AccumulationIncreaseRateViewModel yet; later lookups return the
        // stored instance.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AccumulationIncreaseRateViewModel::class)
        }

        fragmentScope.installViewModelBinding(AccumulationIncreaseRateViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory)
                .get(AccumulationIncreaseRateViewModel::class.java)
        }

        // Calling block last guarantees that whatever it injects can already resolve the ViewModel
        // and the feature bindings.
        block(fragmentScope.closeOnDestroy())
    }
}
