/*
 * Builds the dependency-injection subscope for the card reissue request confirmation screen,
 * mirroring the info screen's setup. install opens a child of the injected parent scope and loads
 * activity, card and reissue modules. It also loads a module with the interactors this screen uses
 * to read the cardholder name, reissue info and term and to submit the reissue. It then registers
 * a ViewModelProvider-backed binding for the confirmation view model and finally hands the scope
 * to the caller's block.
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
import com.zalsavel.feature.cardreissue.domain.GetCardReissueInfoInteractor
import com.zalsavel.feature.cardreissue.domain.GetCardholderNameInteractor
import com.zalsavel.feature.cardreissue.domain.GetReissueTermInteractor
import com.zalsavel.feature.cardreissue.domain.ReissueCardInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigatorImpl
import com.zalsavel.feature.cardreissue.presentation.confirmation.CardReissueRequestConfirmationFragment
import com.zalsavel.feature.cardreissue.presentation.confirmation.CardReissueRequestConfirmationFragmentArgs
import com.zalsavel.feature.cardreissue.presentation.confirmation.CardReissueRequestConfirmationViewModel
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CardReissueRequestConfirmationScope @Inject constructor(val parentScope: Scope) {

    /**
     * Each interactor is bound to itself, so it is constructed here with dependencies resolved
     * from this subscope, including the reissue repository and storages from CardReissueModule.
     */
    private fun createBindingModule(): Module {
        return module {

            bind(GetCardholderNameInteractor::class)

            bind(ReissueCardInteractor::class)

            bind(GetReissueTermInteractor::class)

            // This binding passes a Java Class rather than a KClass; both forms bind the type to
            // itself.
            bind(GetCardReissueInfoInteractor::class.java)

            bind<LocalCardReissueNavigator>().toClass<LocalCardReissueNavigatorImpl>()

            // Named tag that lets injected classes identify the confirmation screen in analytics.
            bind<String>()
                .withName("ANALYTICS_TAG")
                .toInstance("CardReissueRequestConfirmationFragment")
        }
    }

    internal fun install(
        fragment: CardReissueRequestConfirmationFragment,
        arguments: CardReissueRequestConfirmationFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The subscope name differs from the info screen's, so each screen's bindings live in a
        // separate child of the same parent.
        val scope = parentScope.openSubScope("card_reissue_request_confirmation").installModules(
            FragmentActivityModule(fragment.requireActivity()),
            createBindingModule(),
            CardModule(),
            CardReissueModule(),
        ).asFragmentScope(fragment)

        // The factory must exist before the binding below, whose lambda captures it.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(CardReissueRequestConfirmationViewModel::class)
        }

        // The arguments go along with the view model binding, and the fragment-keyed provider
        // reuses an existing view model for that fragment instead of building a new one.
        scope.installViewModelBinding(CardReissueRequestConfirmationViewModel::class, arguments) {
            ViewModelProvider(scope.getInternalFragment(), factory)
                .get(CardReissueRequestConfirmationViewModel::class.java)
        }

        // The caller's block sees the finished scope only after all bindings are installed.
        block(scope.closeOnDestroy())
    }

    companion object
}
