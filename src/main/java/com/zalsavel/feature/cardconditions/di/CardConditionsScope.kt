/*
 * Builds the child dependency scope for the card-conditions screen. A named sub-scope is opened
 * under the injected parent scope. It gets bindings for the tariff interactor, the card showcase
 * repository and the promo card storage. It is wrapped as a fragment scope for the given fragment.
 * The view model is registered together with the navigation arguments, and only then is the
 * caller's block run, so the block can already resolve the view model.
 */
package com.zalsavel.feature.cardconditions.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.feature.cardconditions.presentation.CardConditionsFragment
import com.zalsavel.feature.cardconditions.presentation.CardConditionsFragmentArgs
import com.zalsavel.feature.cardconditions.presentation.CardConditionsViewModel
import com.zalsavel.feature.cardshowcase.data.CardShowcaseDataRepository
import com.zalsavel.feature.cardshowcase.data.PromoCardsInMemoryStorage
import com.zalsavel.feature.cardshowcase.domain.CardShowcaseRepository
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor
import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

internal class CardConditionsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun cardConditionsModule() = module {
        // With no target class, the interactor is bound to itself and built through its own
        // injectable constructor.
        bind<GetTariffInteractor>()
        bind<CardShowcaseRepository>().toClass<CardShowcaseDataRepository>()
        bind<PromoCardsStorage>().toClass<PromoCardsInMemoryStorage>()
    }

    /**
     * Every call passes the same name, so repeated installs under one parent address one child
     * scope name.
     */
    private fun openScope() = parentScope.openSubScope(CARD_CONDITIONS_SCOPE)

    internal fun install(
        fragment: CardConditionsFragment,
        args: CardConditionsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        with(openScope().installModules(cardConditionsModule()).asFragmentScope(fragment)) {
            // The factory is used only when the ViewModelProvider below holds no stored instance
            // for its owner; only then is the view model resolved from this scope.
            val factory = createViewModelFactory { getInternalViewModel(CardConditionsViewModel::class) }
            // The navigation arguments are handed over with the binding so the view model can be
            // created with them.
            installViewModelBinding(CardConditionsViewModel::class, args) {
                ViewModelProvider(getInternalFragment(), factory).get(CardConditionsViewModel::class.java)
            }
            // The block receives the result of closeOnDestroy() and runs after the binding is
            // installed.
            block(closeOnDestroy())
        }
    }

    companion object {
        private const val CARD_CONDITIONS_SCOPE = "card_conditions"
    }
}
