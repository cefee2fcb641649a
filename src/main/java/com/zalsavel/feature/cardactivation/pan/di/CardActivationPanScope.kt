/*
 * Builds the dependency scope for the card activation PAN screen and ties its view model to a
 * ViewModelProvider. A named child of the parent scope first receives the PAN module with the
 * navigator, analytics storage, interactors and analytics sender. Install then adds the activity
 * and card modules and ties the scope to the fragment. It next registers a view model binding
 * carrying the navigation arguments and finally runs the caller's block. The binding is registered
 * before the block, so the block runs with it already installed.
 */
package com.zalsavel.feature.cardactivation.pan.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardactivation.analytics.data.CardActivationAnalyticsMemoryStorage
import com.zalsavel.feature.cardactivation.analytics.domain.CardActivationAnalyticsStorage
import com.zalsavel.feature.cardactivation.pan.domain.CheckCardNumberPartInteractor
import com.zalsavel.feature.cardactivation.pan.domain.GetActivationCardInteractor
import com.zalsavel.feature.cardactivation.pan.presentation.CardActivationPanFragment
import com.zalsavel.feature.cardactivation.pan.presentation.CardActivationPanFragmentArgs
import com.zalsavel.feature.cardactivation.pan.presentation.CardActivationPanViewModel
import com.zalsavel.feature.cardactivation.pan.presentation.LocalCardActivationPanCoordinator
import com.zalsavel.feature.cardactivation.pan.presentation.LocalCardActivationPanNavigator
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalytics
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardActivationPanScope @Inject constructor(
    val parentScope: Scope,
) {

    private fun createPanModule(): Module = module {
        bind<LocalCardActivationPanNavigator>().toClass<LocalCardActivationPanCoordinator>()
        bind<CardActivationAnalyticsStorage>().toClass<CardActivationAnalyticsMemoryStorage>()
        // A bind with no target makes Toothpick create the interactor class itself through its
        // injectable constructor.
        bind<CheckCardNumberPartInteractor>()
        bind<GetActivationCardInteractor>()
        bind<ActivationCardAnalytics>().toClass<ActivationCardAnalyticsSender>()
    }

    private fun openPanScope(): Scope {
        // The PAN module goes in as soon as the child scope is opened, before install adds the
        // fragment-specific modules.
        return parentScope.openSubScope(SCOPE_ACTIVATION).installModules(createPanModule())
    }

    internal fun install(
        fragment: CardActivationPanFragment,
        navigationArguments: CardActivationPanFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        openPanScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
            )
            .asFragmentScope(fragment)
            .apply {
                // Factory used when the ViewModelProvider needs a new instance; it delegates
                // creation to getInternalViewModel.
                val externalFactory = createViewModelFactory {
                    getInternalViewModel(CardActivationPanViewModel::class)
                }
                installViewModelBinding(
                    CardActivationPanViewModel::class,
                    navigationArguments,
                    {
                        // ViewModelProvider returns the instance already held by the store of
                        // internalFragment and calls externalFactory only when none exists, so
                        // repeated lookups share one view model.
                        ViewModelProvider(
                            internalFragment,
                            externalFactory,
                        ).get(CardActivationPanViewModel::class.java)
                    }
                )
            }
            .closeOnDestroy()
            .apply(block)
    }

    companion object {

        private const val SCOPE_ACTIVATION = "card_activation_pan"
    }
}
