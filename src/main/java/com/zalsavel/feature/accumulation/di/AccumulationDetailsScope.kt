/*
 * Sets up the dependency-injection scope for the accumulation details fragment. install opens a
 * named child of parentScope and loads activity, accumulation, interactor, navigator and
 * transaction bindings into it. It then wraps the child as a FragmentScope tied to the fragment
 * and registers the view model together with the fragment args. Only after that does it hand the
 * scope to the caller's block. All of this has to run within one install call, in this order.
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
import com.zalsavel.feature.accumulation.domain.GetAccumulationClosingInfoInteractor
import com.zalsavel.feature.accumulation.domain.GetAccumulationInteractor
import com.zalsavel.feature.accumulation.domain.RenameAccumulationInteractor
import com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragment
import com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsFragmentArgs
import com.zalsavel.feature.accumulation.presentation.details.AccumulationDetailsViewModel
import com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigator
import com.zalsavel.feature.accumulation.presentation.details.LocalAccumulationDetailsNavigatorImpl
import com.zalsavel.feature.transaction.di.TransactionsModule
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

/**
 * The name is fixed, so under the same parentScope Toothpick's openSubScope returns the existing
 * child with this name rather than opening a second one.
 */
private const val ACCUMULATION_DETAILS_SCOPE = "accumulation_details"

class AccumulationDetailsScope @Inject constructor(val parentScope: Scope) {

    /**
     * This is a getter, so each read builds a new module. Each interactor is bound to its own
     * class, so Toothpick creates it through that class's injectable constructor.
     */
    private val interactorModule
        get() = module {
            bind(GetAccumulationInteractor::class)
            bind(RenameAccumulationInteractor::class)
            bind(GetAccumulationClosingInfoInteractor::class)
        }

    /**
     * Anything in this scope that asks for LocalAccumulationDetailsNavigator gets a
     * LocalAccumulationDetailsNavigatorImpl.
     */
    private val navigatorModule
        get() = module {
            bind(LocalAccumulationDetailsNavigator::class).toClass<LocalAccumulationDetailsNavigatorImpl>()
        }

    private fun openDetailsScope(): Scope {
        return parentScope.openSubScope(ACCUMULATION_DETAILS_SCOPE)
    }

    internal fun install(
        fragment: AccumulationDetailsFragment,
        args: AccumulationDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws when the fragment is not attached to an activity, so install must
        // run only once the fragment has an activity.
        val fragmentScope = openDetailsScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AccumulationModule(),
                interactorModule,
                navigatorModule,
                TransactionsModule()
            )
            .asFragmentScope(fragment)
        // The factory pulls the view model out of the fragment scope, so its dependencies come
        // from the modules installed above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(AccumulationDetailsViewModel::class)
        }
        // The view model is obtained through the fragment's ViewModelProvider with the scope-backed factory
        fragmentScope.installViewModelBinding(AccumulationDetailsViewModel::class, args) {
            // ViewModelProvider calls the factory only when the fragment's ViewModelStore has no
            // AccumulationDetailsViewModel yet; otherwise, for example after a configuration
            // change, it returns the stored instance.
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)
                .get(AccumulationDetailsViewModel::class.java)
        }
        // The block runs last, so every binding above is already in place when it gets the scope
        // returned by closeOnDestroy.
        block(fragmentScope.closeOnDestroy())
    }
}
