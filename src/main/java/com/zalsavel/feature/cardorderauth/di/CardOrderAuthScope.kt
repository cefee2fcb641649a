/*
 * Builds the dependency scope for the authenticated card order screen. It opens a named child of
 * parentScope and installs activity, card showcase and navigator bindings. It then wraps the scope
 * as a fragment scope and registers the view model binding together with the fragment arguments.
 * The scope is closed when the fragment is destroyed, and the caller's block runs only once
 * everything is installed.
 */
package com.zalsavel.feature.cardorderauth.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.cardorderauth.presentation.CardOrderAuthFragment
import com.zalsavel.feature.cardorderauth.presentation.CardOrderAuthFragmentArgs
import com.zalsavel.feature.cardorderauth.presentation.CardOrderAuthViewModel
import com.zalsavel.feature.cardorderauth.presentation.LocalCardOrderAuthNavigator
import com.zalsavel.feature.cardorderauth.presentation.LocalCardOrderAuthNavigatorImpl
import com.zalsavel.feature.cardshowcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardshowcase.data.PromoCardsInMemoryStorage
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardInteractor
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardOrderAuthScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The two interactors are bound to their own classes, while the repository and storage
     * interfaces are bound to their data implementations inside this scope.
     */
    private fun createCardShowcaseModule() = module {
        bind(GetPromoCardInteractor::class)
        bind(GetTariffInteractor::class)
        bind(CardShowcaseRepository::class).toClass(CardShowcaseDataRepository::class)
        bind(PromoCardsStorage::class).toClass(PromoCardsInMemoryStorage::class)
    }

    private fun createNavigatorModule() = module {
        bind(LocalCardOrderAuthNavigator::class).toClass(LocalCardOrderAuthNavigatorImpl::class)
    }

    private fun openCardOrderAuthScope(): Scope {
        // Subscopes are keyed by name, so every call opens the child with the fixed
        // CARD_ORDER_AUTH_SCOPE name under parentScope, and toothpick returns the existing child
        // if it is still open.
        return parentScope.openSubScope(CARD_ORDER_AUTH_SCOPE)
    }

    internal fun install(
        fragment: CardOrderAuthFragment,
        args: CardOrderAuthFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openCardOrderAuthScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createCardShowcaseModule(),
                createNavigatorModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope, so its dependencies come
                // from the modules installed above.
                val factory = createViewModelFactory { getInternalViewModel(CardOrderAuthViewModel::class) }
                // Going through ViewModelProvider with the internal fragment keeps one view model
                // instance for that fragment across configuration changes, instead of injecting a
                // new one each time.
                installViewModelBinding(CardOrderAuthViewModel::class, args) {
                    ViewModelProvider(getInternalFragment(), factory).get(CardOrderAuthViewModel::class.java)
                }
            }
            .closeOnDestroy()
        // The block runs after the modules and the view model binding are in place, so any
        // injection it performs can already see them.
        scope.block()
    }

    companion object {
        private const val CARD_ORDER_AUTH_SCOPE = "card_order_auth"
    }
}
