/*
 * Builds the dependency-injection scope for the goal selection screen and hands it to the
 * fragment. install opens a child of the injected parent scope, installs an activity module plus
 * this class's bindings, wraps the result as a fragment scope and registers how
 * GoalSelectionViewModel is obtained. The scope is fully populated before the block receives it.
 * The ViewModel comes from a ViewModelProvider tied to the fragment, while its dependencies are
 * resolved from that same scope through the factory.
 */
package com.zalsavel.feature.openaccumulation.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.openaccumulation.data.InterestRateStorage
import com.zalsavel.feature.openaccumulation.data.InterestRatesInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalInMemoryStorage
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage
import com.zalsavel.feature.openaccumulation.domain.accumulation.GetAccumulationGoalsInteractor
import com.zalsavel.feature.openaccumulation.domain.accumulation.SetSelectedAccumulationGoalInteractor
import com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionFragment
import com.zalsavel.feature.openaccumulation.presentation.goalselection.GoalSelectionViewModel
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigator
import com.zalsavel.feature.openaccumulation.presentation.open.LocalOpenAccumulationNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class GoalSelectionScope @Inject constructor(private val parentScope: Scope) {
    /**
     * Binds interfaces to concrete classes and registers the two interactors under their own
     * types, so Toothpick builds them from their injectable constructors; the four storage
     * interfaces all resolve to in-memory implementations.
     */
    private fun bindingModule(): Module = module {
        bind(LocalOpenAccumulationNavigator::class).toClass<LocalOpenAccumulationNavigatorImpl>()

        bind<GetAccumulationGoalsInteractor>()
        bind<SetSelectedAccumulationGoalInteractor>()

        bind(OpenGoalStorage::class).toClass<OpenGoalInMemoryStorage>()
        bind(OpenAccumulationCurrencyStorage::class).toClass<OpenAccumulationCurrencyInMemoryStorage>()
        bind(OpenAccumulationAmountStorage::class).toClass<OpenAccumulationAmountInMemoryStorage>()
        bind(InterestRateStorage::class).toClass<InterestRatesInMemoryStorage>()
    }

    internal fun install(fragment: GoalSelectionFragment, block: (FragmentScope) -> Unit) {
        // Toothpick returns the already open child with this name if one exists, so repeated
        // installs under the same parent reach the same child scope.
        val scope = parentScope.openSubScope("open_accumulation")
        // requireActivity throws if the fragment is not attached to an activity, so install has to
        // be called once the fragment has one.
        val frgScope = scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            bindingModule(),
        ).asFragmentScope(fragment)
        // The factory resolves GoalSelectionViewModel from frgScope, which is why the modules are
        // installed before this point.
        val viewModelFactory =
            frgScope.createViewModelFactory {
                getInternalViewModel(GoalSelectionViewModel::class)
            }
        frgScope.installViewModelBinding(
            GoalSelectionViewModel::class,
            null,
        ) {
            // ViewModelProvider keeps the instance in the fragment's ViewModelStore, so the
            // factory runs only when no GoalSelectionViewModel is stored yet and later lookups
            // reuse the stored one.
            ViewModelProvider(frgScope.getInternalFragment(), viewModelFactory).get(
                GoalSelectionViewModel::class.java,
            )
        }
        // The block runs last so that the ViewModel binding is already in place; it receives the
        // scope returned by closeOnDestroy.
        block(frgScope.closeOnDestroy())
    }

    companion object
}
