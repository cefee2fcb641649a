/*
 * Builds the dependency scope for the card activation error screen. A named child of the injected
 * parent scope receives the activity module and a module mapping the error navigator to its
 * coordinator. The scope is then tied to the fragment, and the caller's block runs against it to
 * pull dependencies.
 */
package com.zalsavel.feature.cardactivation.error.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardactivation.error.presentation.CardActivationErrorFragment
import com.zalsavel.feature.cardactivation.error.presentation.LocalCardActivationErrorCoordinator
import com.zalsavel.feature.cardactivation.error.presentation.LocalCardActivationErrorNavigator
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val CARD_ACTIVATION_ERROR_SCOPE = "card_activation_error"

class CardActivationErrorScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Anything resolved in this scope that asks for LocalCardActivationErrorNavigator, such as the
     * view model, receives the coordinator.
     */
    private fun createErrorModule(): Module = module {
        bind<LocalCardActivationErrorNavigator>().toClass<LocalCardActivationErrorCoordinator>()
    }

    private fun openErrorScope(): Scope {
        return parentScope.openSubScope(CARD_ACTIVATION_ERROR_SCOPE)
    }

    internal fun install(fragment: CardActivationErrorFragment, block: (FragmentScope.() -> Unit)) {
        openErrorScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createErrorModule()
            )
            .asFragmentScope(fragment)
            .closeOnDestroy()
            .apply(block)
    }
}
