/*
 * Builds the dependency scope for the credit advantages fragment. install opens a named subscope
 * under the injected parent and adds the fragment's activity module and a navigator binding. It
 * then turns the subscope into a fragment scope with a CreditAdvantagesViewModel binding and
 * closeOnDestroy, and only after that runs the caller's block against it.
 */
package com.zalsavel.feature.creditviaweb.di

import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigator
import com.zalsavel.feature.creditviaweb.LocalCreditViaWebNavigatorImpl
import com.zalsavel.feature.creditviaweb.presentation.CreditAdvantagesFragment
import com.zalsavel.feature.creditviaweb.presentation.CreditAdvantagesViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class CreditAdvantagesScope @Inject constructor(parentScope: Scope) {
    private val scope = parentScope

    /**
     * Built fresh on each install call; maps LocalCreditViaWebNavigator to
     * LocalCreditViaWebNavigatorImpl inside this subscope only.
     */
    private fun navigatorModule() = module {
        bind(LocalCreditViaWebNavigator::class).toClass(LocalCreditViaWebNavigatorImpl::class)
    }

    /**
     * The block gets the fully configured scope, so anything it resolves can see the activity,
     * navigator and view model bindings; requireActivity needs the fragment attached.
     */
    fun install(fragment: CreditAdvantagesFragment, block: Scope.() -> Unit) {
        scope.openSubScope(SCOPE_NAME)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                navigatorModule(),
            )
            .asFragmentScope(fragment)
            .apply { installViewModelBinding<CreditAdvantagesViewModel>() }
            .closeOnDestroy()
            .block()
    }

    companion object {
        private const val SCOPE_NAME = "credit_advantages_scope"
    }
}
