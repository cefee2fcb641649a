/*
 * Builds the Toothpick dependency scope for the AirBack reimburse screen. install opens a named
 * scope chain under the parent, registers both interactors and the view model with the fragment's
 * navigation args, ties the scope to the fragment and finally runs the caller's block on it.
 */
package com.zalsavel.feature.airback.reimburse.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.airback.reimburse.domain.GetLoyaltyInteractor
import com.zalsavel.feature.airback.reimburse.domain.PostCompensationInteractor
import com.zalsavel.feature.airback.reimburse.presentation.AirBackReimburseFragment
import com.zalsavel.feature.airback.reimburse.presentation.AirBackReimburseFragmentArgs
import com.zalsavel.feature.airback.reimburse.presentation.AirBackReimburseViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AirBackReimburseScope @Inject constructor(val parentScope: Scope) {

    /**
     * With no target given, each interactor is bound to its own class and created inside this
     * scope.
     */
    private fun createModule() = module {
        bind<PostCompensationInteractor>()
        bind<GetLoyaltyInteractor>()
    }

    internal fun install(
        fragment: AirBackReimburseFragment,
        args: AirBackReimburseFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The caller's block runs last, after the view model binding and closeOnDestroy have been
        // applied.
        parentScope
            .openSubScope("airback_scope")
            .openSubScope(SCOPE_AIRBACK_REIMBURSE)
            .installModules(createModule())
            .asFragmentScope(fragment)
            .apply {
                installViewModelBinding<AirBackReimburseViewModel>(args)
            }
            .closeOnDestroy()
            .apply(block)
    }

    companion object {

        private const val SCOPE_AIRBACK_REIMBURSE = "airback_reimburse_scope"
    }
}
