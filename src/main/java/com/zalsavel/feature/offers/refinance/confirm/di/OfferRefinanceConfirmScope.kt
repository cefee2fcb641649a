/*
 * Builds the Toothpick dependency scope for the refinance confirmation fragment and hands it to a
 * caller block. install opens a named child of the parent scope with the interactor and navigator
 * bindings. It then adds activity, refinance data and OTP modules and turns the scope into a
 * fragment scope. Finally it binds the confirmation view model, created through ViewModelProvider,
 * together with the fragment arguments. The scope is set to close when the fragment is destroyed
 * before the block runs.
 */
package com.zalsavel.feature.offers.refinance.confirm.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor
import com.zalsavel.feature.offers.refinance.confirm.presentation.LocalOfferRefinanceConfirmNavigator
import com.zalsavel.feature.offers.refinance.confirm.presentation.LocalOfferRefinanceConfirmNavigatorImpl
import com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmFragment
import com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmFragmentArgs
import com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmViewModel
import com.zalsavel.feature.offers.refinance.details.di.RefinanceDataModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * This is the fixed name of the child scope opened under parentScope.
 */
private const val OFFER_REFINANCE_CONFIRM_SCOPE = "OFFER_REFINANCE_CONFIRM_SCOPE"

internal class OfferRefinanceConfirmScope @Inject constructor(val parentScope: Scope) {

    private fun openFeatureScope(): Scope =
        parentScope
            .openSubScope(OFFER_REFINANCE_CONFIRM_SCOPE)
            .installModules(createRefinanceModule())

    private fun createRefinanceModule(): Module =
        module {
            // With no target, the interactor is bound to its own class and built through its
            // injectable constructor.
            bind<OfferRefinanceSignInteractor>()
            // Requests for the navigator interface receive an instance of the implementation
            // class.
            bind<LocalOfferRefinanceConfirmNavigator>().toClass<LocalOfferRefinanceConfirmNavigatorImpl>()
        }

    internal fun install(
        fragment: OfferRefinanceConfirmFragment,
        args: OfferRefinanceConfirmFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val featureScope = openFeatureScope()

        // The extra modules go into the same feature scope rather than a further child, so they
        // sit beside the interactor and navigator bindings.
        val viewModelScope = featureScope
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                RefinanceDataModule(),
                OtpHandlerModule()
            )
            .asFragmentScope(fragment)
            .also { fragmentScope ->

                val viewModelFactory = fragmentScope.createViewModelFactory {
                    // This lambda runs with the fragment scope as receiver, so the view model is
                    // resolved from the bindings installed above.
                    getInternalViewModel(OfferRefinanceConfirmViewModel::class)
                }

                fragmentScope.installViewModelBinding(OfferRefinanceConfirmViewModel::class, args) {
                    // ViewModelProvider reuses a view model already stored for this fragment, so
                    // the factory only runs when none exists yet.
                    ViewModelProvider(fragmentScope.internalFragment, viewModelFactory)[OfferRefinanceConfirmViewModel::class.java]
                }
            }

        // closeOnDestroy ties the scope's lifetime to the fragment, and the block receives that
        // same scope.
        block.invoke(viewModelScope.closeOnDestroy())
    }
}
