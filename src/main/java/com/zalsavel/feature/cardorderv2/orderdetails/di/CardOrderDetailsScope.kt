/*
 * Builds the Toothpick scope for the card order details screen. install opens a named child of the
 * parent scope and installs modules for the activity, card order logic, navigation and
 * one-time-password handling. It then wraps the result as a fragment scope and registers how
 * CardOrderDetailsViewModel is obtained. The modules go in first because the fragment scope and
 * the view model factory both resolve from the installed scope.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandlerImpl
import com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi
import com.zalsavel.feature.cardorderv2.orderdetails.domain.GetSelectedAvailableCardInteractor
import com.zalsavel.feature.cardorderv2.orderdetails.domain.InitCardOrderInteractor
import com.zalsavel.feature.cardorderv2.orderdetails.domain.SendVirtualSalaryCardOrderInteractor
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsFragment
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsFragmentArgs
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.CardOrderDetailsViewModel
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.LocalCardOrderDetailsNavigator
import com.zalsavel.feature.cardorderv2.orderdetails.presentation.LocalCardOrderDetailsNavigatorImpl
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardorderv2.showcase.data.CardShowcaseMemoryStorage
import com.zalsavel.feature.cardorderv2.showcase.di.CardShowcaseScope
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegateImpl
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardOrderDetailsScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * The caller's block runs last, on the finished scope, so everything it resolves can see all
     * four modules.
     */
    internal fun install(
        fragment: CardOrderDetailsFragment,
        args: CardOrderDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // This is a child of parentScope, so types not bound here fall back to the parent's
        // bindings.
        val scope: Scope = openCardOrderDetailsScope()
        val modules: Array<Module> = arrayOf(
            FragmentActivityModule(fragment.requireActivity()),
            createCardOrderModule(),
            createNavigatorModule(),
            OtpHandlerModule()
        )
        val installedScope: Scope = scope.installModules(*modules)
        // The fragment scope is taken from the scope that already holds the modules, so its
        // lookups include these bindings.
        val fragmentScope = with(installedScope) { asFragmentScope(fragment) }

        // The factory asks the scope for the view model, so the view model's constructor
        // dependencies come from the modules above.
        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(CardOrderDetailsViewModel::class)
        }

        // ViewModelProvider returns the instance already kept in the fragment's ViewModelStore
        // when there is one, and calls the factory only otherwise.
        fragmentScope.installViewModelBinding(CardOrderDetailsViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), viewModelFactory).get(CardOrderDetailsViewModel::class.java)
        }
        fragmentScope.closeOnDestroy().block()
    }

    /**
     * A bind without a target class binds the type to itself, so Toothpick builds those
     * interactors through their injectable constructors.
     */
    private fun createCardOrderModule(): Module = module {
        bind<CardOrderFieldDelegate>().toClass<CardOrderFieldDelegateImpl>().singleton()
        bind<GetSelectedAvailableCardInteractor>()
        bind<GetVirtualSalaryCardInteractor>()
        bind<SendVirtualSalaryCardOrderInteractor>()
        bind<InitCardOrderInteractor>()
        bind<CardOrderAnalyticsHandler>().toClass<CardOrderAnalyticsHandlerImpl>()
        // The API comes from the provider in CardShowcaseScope, and providesSingleton reuses the
        // first instance it returns.
        bind<CardOrderApi>().toProvider<CardShowcaseScope.OrderCardApiProvider>().providesSingleton()
        bind<CardShowcaseRepository>().toClass<CardShowcaseDataRepository>()
        bind<CardShowcaseStorage>().toClass<CardShowcaseMemoryStorage>()
    }

    private fun createNavigatorModule(): Module = module {
        bind<LocalCardOrderDetailsNavigator>().toClass<LocalCardOrderDetailsNavigatorImpl>()
    }

    private fun openCardOrderDetailsScope() = parentScope.openSubScope(CARD_ORDER_DETAILS_SCOPE)

    companion object {
        // Opening a child with this name again under the same parent gives back the scope already
        // open.
        private const val CARD_ORDER_DETAILS_SCOPE = "card_order_details"
    }
}
