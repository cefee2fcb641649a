/*
 * Builds the Toothpick dependency scope for the card-close screen and installs it for one
 * fragment. install opens a child of parentScope named from the args, installs this feature's
 * bindings, then the activity, card and OTP modules, and wraps the result as a fragment scope. The
 * view model is bound so that it is obtained through the fragment's ViewModelProvider. Finally,
 * the caller's block runs on the scope returned by closeOnDestroy.
 */
package com.zalsavel.feature.cardclose.close.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandlerImpl
import com.zalsavel.feature.cardclose.close.data.CardCloseConditionMemoryStorage
import com.zalsavel.feature.cardclose.close.data.CardCloseDataRepository
import com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage
import com.zalsavel.feature.cardclose.close.data.network.CardCloseApi
import com.zalsavel.feature.cardclose.close.domain.CardCloseConditionStorage
import com.zalsavel.feature.cardclose.close.domain.CardCloseRepository
import com.zalsavel.feature.cardclose.close.domain.CardCloseSuccessStorage
import com.zalsavel.feature.cardclose.close.domain.CheckCardCloseableInteractor
import com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor
import com.zalsavel.feature.cardclose.close.domain.FetchCardToCloseInteractor
import com.zalsavel.feature.cardclose.close.presentation.CardCloseFragment
import com.zalsavel.feature.cardclose.close.presentation.CardCloseFragmentArgs
import com.zalsavel.feature.cardclose.close.presentation.CardCloseViewModel
import com.zalsavel.feature.cardclose.close.presentation.LocalCardCloseNavigator
import com.zalsavel.feature.cardclose.close.presentation.LocalCardCloseNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.accumulation.AccumulationInMemoryStorage
import com.zalsavel.feature.data.storage.accumulation.AccumulationStorage
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * parentScope is the scope that every card-close sub-scope is opened under.
 */
class CardCloseScope @Inject constructor(val parentScope: Scope) {

    /**
     * Feature bindings. They are installed before the activity, card and OTP modules added in
     * install.
     */
    private fun createModule() =
        module {
            // providesSingleton caches the API made by CardCloseApiProvider, so every injection in
            // this scope shares one instance.
            bind<CardCloseApi>().toProvider(CardCloseApiProvider::class).providesSingleton()
            // Interface-to-implementation bindings. The data and in-memory classes are created
            // through their own @Inject constructors.
            bind<CardCloseRepository>().toClass<CardCloseDataRepository>()
            bind<CardCloseSuccessStorage>().toClass<CardCloseSuccessMemoryStorage>()
            bind<CardCloseConditionStorage>().toClass<CardCloseConditionMemoryStorage>()
            bind<AccumulationStorage>().toClass<AccumulationInMemoryStorage>()
            // A bind with no target binds the class to itself, so each interactor can be injected
            // through its own constructor.
            bind<FetchCardToCloseInteractor>()
            bind<CheckCardCloseableInteractor>()
            bind<CloseCardInteractor>()
            bind<CardCloseAnalyticsHandler>().toClass<CardCloseAnalyticsHandlerImpl>()
            bind<LocalCardCloseNavigator>().toClass<LocalCardCloseNavigatorImpl>()
        }

    class CardCloseApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CardCloseApi> {
        override fun get(): CardCloseApi = apiFactory.create(CardCloseApi::class, null)
    }

    /**
     * The scope name is "card_close" plus args.hashCode(), so args with equal hash codes produce
     * the same sub-scope name.
     */
    private fun openScope(args: CardCloseFragmentArgs) = parentScope.openSubScope(
        "card_close${args.hashCode()}"
    ).installModules(createModule())

    internal fun install(
        fragment: CardCloseFragment,
        args: CardCloseFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached, so install must run after
        // attachment.
        val fragmentScope = openScope(args)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)
        // View model is created from the scope and kept by the fragment's ViewModelProvider
        val factory = fragmentScope.createViewModelFactory { getInternalViewModel(CardCloseViewModel::class) }
        // ViewModelProvider returns the instance already held by the fragment if one exists, and
        // calls the factory only when none does. This keeps one view model across configuration
        // changes.
        fragmentScope.installViewModelBinding(CardCloseViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(CardCloseViewModel::class.java)
        }
        // block receives the scope only after closeOnDestroy has been applied to it.
        fragmentScope.closeOnDestroy().block()
    }
}
