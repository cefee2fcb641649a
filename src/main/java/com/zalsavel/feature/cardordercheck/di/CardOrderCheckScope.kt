/*
 * Builds the dependency-injection scope for the card order check screen. install opens a named
 * child of parentScope, adds the activity module and a module binding the navigator, showcase
 * repository and in-memory promo card storage, then wraps it as a fragment scope. A ViewModel
 * factory and binding are then registered so the view model is obtained through ViewModelProvider
 * for the fragment, with args attached. The caller's block runs last, on the scope marked to close
 * when the fragment is destroyed.
 */
package com.zalsavel.feature.cardordercheck.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardordercheck.presentation.CardOrderCheckFragment
import com.zalsavel.feature.cardordercheck.presentation.CardOrderCheckFragmentArgs
import com.zalsavel.feature.cardordercheck.presentation.CardOrderCheckViewModel
import com.zalsavel.feature.cardordercheck.presentation.LocalCardOrderCheckNavigator
import com.zalsavel.feature.cardordercheck.presentation.LocalCardOrderCheckNavigatorImpl
import com.zalsavel.feature.cardshowcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardshowcase.data.PromoCardsInMemoryStorage
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal class CardOrderCheckScope @Inject constructor(
    val parentScope: Scope,
) {
    private fun cardOrderCheckModule() = module {
        bind<LocalCardOrderCheckNavigator>().toClass<LocalCardOrderCheckNavigatorImpl>()

        bind<CardShowcaseRepository>().toClass<CardShowcaseDataRepository>()
        bind<PromoCardsStorage>().toClass<PromoCardsInMemoryStorage>()
    }

    /**
     * SCOPE_NAME is fixed, so Toothpick returns an already open child scope of that name instead
     * of creating a second one.
     */
    private fun openScope() = parentScope.openSubScope(SCOPE_NAME)

    internal fun install(
        fragment: CardOrderCheckFragment,
        args: CardOrderCheckFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        val fragmentScopeInternal = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                cardOrderCheckModule(),
            )
            .asFragmentScope(fragment)

        // The factory resolves CardOrderCheckViewModel from the fragment scope, so its
        // dependencies come from the modules installed above.
        val viewModelFactory = fragmentScopeInternal.createViewModelFactory {
            getInternalViewModel(CardOrderCheckViewModel::class)
        }

        fragmentScopeInternal.installViewModelBinding(
            CardOrderCheckViewModel::class,
            args,
        ) {
            // Going through ViewModelProvider keyed to the fragment reuses an existing instance
            // across configuration changes instead of building a new one.
            ViewModelProvider(
                fragmentScopeInternal.getInternalFragment(),
                viewModelFactory,
            )[CardOrderCheckViewModel::class.java]
        }

        // block runs only after every binding exists, so anything it injects can already resolve
        // the view model.
        block(fragmentScopeInternal.closeOnDestroy())
    }

    companion object {
        private const val SCOPE_NAME = "card_order_check"
    }
}
