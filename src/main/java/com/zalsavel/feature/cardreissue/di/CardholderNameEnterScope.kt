/*
 * Assembles the dependency scope for the cardholder name entry screen. install opens a named child
 * of the injected parent scope, loads activity, card, reissue and screen-local bindings, and wraps
 * it as a fragment scope. It then registers how CardholderNameEnterViewModel is obtained, along
 * with the screen arguments. Last, it hands the scope returned by closeOnDestroy to the caller's
 * block, so install must run before the fragment resolves anything from that scope.
 */
package com.zalsavel.feature.cardreissue.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardreissue.domain.SetCardholderNameInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigatorImpl
import com.zalsavel.feature.cardreissue.presentation.cardholder.CardholderNameEnterFragment
import com.zalsavel.feature.cardreissue.presentation.cardholder.CardholderNameEnterFragmentArgs
import com.zalsavel.feature.cardreissue.presentation.cardholder.CardholderNameEnterViewModel
import com.zalsavel.feature.cardreissue.presentation.cardholder.util.CardholderNameValidator
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CardholderNameEnterScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Screen-local bindings: the interactor is bound to its own class and the navigator interface
     * to its implementation. A single validator instance is shared by every injection in this
     * scope.
     */
    private fun createModule() = module {
        bind(SetCardholderNameInteractor::class)
        bind(LocalCardReissueNavigator::class).toClass(LocalCardReissueNavigatorImpl::class)
        bind(CardholderNameValidator::class).toInstance(CardholderNameValidator())
        // This is a named binding, so an injection point gets this string only by asking for the
        // "ANALYTICS_TAG" name.
        bind(String::class)
            .withName("ANALYTICS_TAG")
            .toInstance("CardholderNameEnterFragment")
    }

    internal fun install(
        fragment: CardholderNameEnterFragment,
        arguments: CardholderNameEnterFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = parentScope.openSubScope("cardholder_name_enter")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule(),
                CardModule(),
                CardReissueModule(),
            )
            .asFragmentScope(fragment)

        // The factory resolves the view model from this scope, so it depends on the modules
        // installed above.
        val factory = scope.createViewModelFactory { getInternalViewModel(CardholderNameEnterViewModel::class) }
        scope.installViewModelBinding(
            viewModelClass = CardholderNameEnterViewModel::class,
            instance = arguments
        ) {
            // ViewModelProvider returns the view model already stored for that owner, so the
            // factory runs only when none exists yet.
            ViewModelProvider(scope.getInternalFragment(), factory)
                .get(CardholderNameEnterViewModel::class.java)
        }

        block(scope.closeOnDestroy())
    }

    companion object

}
