/*
 * Builds the dependency graph for the card-close error screen as a Toothpick sub-scope of the
 * injected parent scope. `install` opens that sub-scope with the feature's bindings, adds the
 * activity, card and OTP modules, wraps it as a FragmentScope for the fragment, and registers how
 * the error view model is created. The caller's block then runs against the scope returned by
 * `closeOnDestroy`, which is where the fragment fetches its dependencies.
 */
package com.zalsavel.feature.cardclose.error.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandlerImpl
import com.zalsavel.feature.cardclose.close.data.CardCloseDataRepository
import com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage
import com.zalsavel.feature.cardclose.close.data.network.CardCloseApi
import com.zalsavel.feature.cardclose.close.di.CardCloseScope
import com.zalsavel.feature.cardclose.close.domain.CardCloseRepository
import com.zalsavel.feature.cardclose.close.domain.CardCloseSuccessStorage
import com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor
import com.zalsavel.feature.cardclose.error.presentation.CardCloseErrorFragment
import com.zalsavel.feature.cardclose.error.presentation.CardCloseErrorFragmentArgs
import com.zalsavel.feature.cardclose.error.presentation.CardCloseErrorViewModel
import com.zalsavel.feature.cardclose.error.presentation.LocalCardCloseErrorNavigator
import com.zalsavel.feature.cardclose.error.presentation.LocalCardCloseErrorNavigatorImpl
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Prefix of the sub-scope name; the argument hash code is appended to it when the scope is opened.
 */
private const val SCOPE_NAME_CLOSE_CARD_ERROR = "card_close_error"

class CardCloseErrorScope @Inject constructor(
    val parentScope: Scope,
) {

    /**
     * Bindings local to this screen; interfaces map to their implementations so consumers only
     * depend on the domain types.
     */
    private fun createModule(): Module = module {
        // The provider is reused from the card-close flow's scope, and providesSingleton keeps one
        // CardCloseApi instance for the life of this sub-scope.
        bind<CardCloseApi>()
            .toProvider<CardCloseScope.CardCloseApiProvider>()
            .providesSingleton()
        bind<CardCloseRepository>()
            .toClass<CardCloseDataRepository>()
        bind<CardCloseSuccessStorage>()
            .toClass<CardCloseSuccessMemoryStorage>()
        // Bound without a target, so Toothpick builds these interactors from their own injectable
        // constructors.
        bind<GetCardLiveInteractor>()
        bind<CloseCardInteractor>()
        bind<CardCloseAnalyticsHandler>()
            .toClass<CardCloseAnalyticsHandlerImpl>()
        bind<LocalCardCloseErrorNavigator>()
            .toClass<LocalCardCloseErrorNavigatorImpl>()
    }

    /**
     * Appending the arguments' hashCode gives differing argument sets distinct scope names, while
     * equal arguments produce the same name.
     */
    private fun CardCloseErrorFragmentArgs.openScope(): Scope =
        parentScope.openSubScope(SCOPE_NAME_CLOSE_CARD_ERROR + hashCode())
            .installModules(createModule())

    internal fun install(
        fragment: CardCloseErrorFragment,
        arguments: CardCloseErrorFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // Feature bindings go in first, then the activity, card and OTP modules, all before the
        // scope is handed to the fragment.
        arguments.openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)
            .run {
                // The factory obtains the view model from this scope, so its dependencies come
                // from the bindings installed above.
                val viewModelFactory = createViewModelFactory { getInternalViewModel(CardCloseErrorViewModel::class) }

                // ViewModelProvider keeps the instance in the fragment's ViewModelStore, so the
                // factory runs only when no stored instance exists, for example on first creation
                // but not after a configuration change.
                installViewModelBinding(CardCloseErrorViewModel::class, arguments) {
                    ViewModelProvider(internalFragment, viewModelFactory)
                        .get(CardCloseErrorViewModel::class.java)
                }

                // The caller's block runs with the scope as receiver, so it can resolve instances
                // such as the view model.
                closeOnDestroy().run(block)
            }
    }
}
