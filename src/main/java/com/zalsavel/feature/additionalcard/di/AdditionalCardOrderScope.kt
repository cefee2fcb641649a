/*
 * Builds the Toothpick dependency scope for the additional-card order screen. install opens a
 * named child of parentScope, loads the activity, card, feature and OTP modules, and ties the
 * scope to the fragment. It then registers how the screen's view model is created and runs the
 * caller's block on a scope set to close when the fragment is destroyed. createModule wires the
 * feature's interactors, API, repository, navigator and field delegate.
 */
package com.zalsavel.feature.additionalcard.di

import androidx.lifecycle.ViewModelProvider

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi
import com.zalsavel.feature.additionalcard.data.repository.AdditionalCardsDataRepository
import com.zalsavel.feature.additionalcard.domain.AdditionalCardOrderInteractor
import com.zalsavel.feature.additionalcard.domain.AdditionalCardsRepository
import com.zalsavel.feature.additionalcard.domain.CheckClientCanOrderAdditionalCardInteractor
import com.zalsavel.feature.additionalcard.domain.FetchCardInteractor
import com.zalsavel.feature.additionalcard.domain.GetAdditionalCardsInfoInteractor
import com.zalsavel.feature.additionalcard.presentation.AdditionalCardOrderFieldDelegate
import com.zalsavel.feature.additionalcard.presentation.AdditionalCardOrderFieldDelegateImpl
import com.zalsavel.feature.additionalcard.presentation.AdditionalCardOrderFragment
import com.zalsavel.feature.additionalcard.presentation.AdditionalCardOrderFragmentArgs
import com.zalsavel.feature.additionalcard.presentation.AdditionalCardOrderViewModel
import com.zalsavel.feature.additionalcard.presentation.LocalAdditionalCardNavigator
import com.zalsavel.feature.additionalcard.presentation.LocalAdditionalCardNavigatorImpl
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule

import javax.inject.Inject

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AdditionalCardOrderScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The fragment must already be attached to an activity, because requireActivity throws
     * otherwise.
     */
    internal fun install(
        fragment: AdditionalCardOrderFragment,
        arguments: AdditionalCardOrderFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                createModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)

        // The factory resolves the view model from this scope, so its constructor dependencies
        // come from the modules installed above.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(AdditionalCardOrderViewModel::class)
        }
        // Because ViewModelProvider is keyed on the fragment, the same view model instance is
        // returned for that fragment across configuration changes instead of a new one each time.
        scope.installViewModelBinding(AdditionalCardOrderViewModel::class, arguments) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(AdditionalCardOrderViewModel::class.java)
        }

        // block runs only after every binding is installed, so anything it resolves can already
        // see the view model binding.
        scope.closeOnDestroy().block()
    }

    private fun createModule(): Module = module {
        // One field delegate instance is shared by everything injected within this scope.
        bind<AdditionalCardOrderFieldDelegate>().toClass<AdditionalCardOrderFieldDelegateImpl>().singleton()
        // Bindings without a target let Toothpick build these interactor classes directly through
        // their injectable constructors.
        bind<GetAdditionalCardsInfoInteractor>()
        bind<CheckClientCanOrderAdditionalCardInteractor>()
        bind<FetchCardInteractor>()
        bind<AdditionalCardOrderInteractor>()

        // The API comes from AdditionalCardsApiProvider, and the provided instance is kept and
        // reused within this scope.
        bind<AdditionalCardsApi>().toProvider(AdditionalCardsApiProvider::class).providesSingleton()
        bind<AdditionalCardsRepository>().toClass<AdditionalCardsDataRepository>()
        bind<LocalAdditionalCardNavigator>().toClass<LocalAdditionalCardNavigatorImpl>()
    }

    /**
     * Opened under parentScope, so bindings not declared here resolve from the parent.
     */
    private fun openScope(): Scope = parentScope.openSubScope(ADDITIONAL_CARD_ORDER_SCOPE)

    companion object {
        private const val ADDITIONAL_CARD_ORDER_SCOPE = "additional_card_order_scope"
    }
}
