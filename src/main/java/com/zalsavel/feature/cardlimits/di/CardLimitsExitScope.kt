/*
 * Builds the Toothpick sub-scope for the card limits exit screen. It opens a named child of the
 * parent scope, installs an activity module and the navigator binding, and wraps the result as a
 * FragmentScope for the fragment. It then binds the exit view model, and the caller's block runs
 * against the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.cardlimits.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardlimits.presentation.exit.CardLimitsExitFragment
import com.zalsavel.feature.cardlimits.presentation.exit.CardLimitsExitViewModel
import com.zalsavel.feature.cardlimits.presentation.exit.LocalCardLimitsExitNavigator
import com.zalsavel.feature.cardlimits.presentation.exit.LocalCardLimitsExitNavigatorImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val SCOPE_NAME = "card_limits_exit_scope"

class CardLimitsExitScope @Inject constructor(
    val parentScope: Scope
) {

    private fun createModule() = module {
        // Requests for the navigator interface in this scope are satisfied by the Impl class.
        bind<LocalCardLimitsExitNavigator>().toClass<LocalCardLimitsExitNavigatorImpl>()
    }

    internal fun install(
        fragment: CardLimitsExitFragment,
        block: FragmentScope.() -> Unit
    ) {
        val scope = parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
            )
            .asFragmentScope(fragment)
        scope.installViewModelBinding<CardLimitsExitViewModel>()
        block(scope.closeOnDestroy())
    }
}
