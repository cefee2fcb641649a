/*
 * Builds the Toothpick scope for the reissue-accepted fragment. It opens a named child of the
 * parent scope, installs the activity, card, OTP and local bindings, turns it into a fragment
 * scope, and binds the fragment's view model together with its navigation arguments. The scope
 * closes when the fragment is destroyed, and the caller's block runs last on the fully configured
 * scope.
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
import com.zalsavel.feature.card.domain.BlockCardInteractor
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigatorImpl
import com.zalsavel.feature.cardreissue.presentation.accepted.CardReissueAcceptedFragment
import com.zalsavel.feature.cardreissue.presentation.accepted.CardReissueAcceptedFragmentArgs
import com.zalsavel.feature.cardreissue.presentation.accepted.CardReissueAcceptedViewModel
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CardReissueAcceptedScope @Inject constructor(val parentScope: Scope) {

    /**
     * The three card interactors are bound to their own classes, so Toothpick builds them by
     * injection. The navigator interface resolves to its implementation.
     */
    private fun createBindingsModule() = module {
        bind<GetCardLiveInteractor>()
        bind<FetchCardInteractor>()
        bind<BlockCardInteractor>()
        bind<LocalCardReissueNavigator>()
                .toClass<LocalCardReissueNavigatorImpl>()

        val analyticsTag = "CardReissueAcceptedFragment"
        // A named binding, so injected classes get this tag through the "ANALYTICS_TAG" qualifier
        // rather than from an unnamed String.
        bind<String>().withName("ANALYTICS_TAG").toInstance(analyticsTag)
    }

    /**
     * The fragment must already be attached to an activity, because requireActivity throws
     * otherwise.
     */
    internal fun install(
        fragment: CardReissueAcceptedFragment,
        arguments: CardReissueAcceptedFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Types that are not bound here are resolved through the parent scope.
        parentScope
                .openSubScope("card_reissue_accepted")
                .installModules(
                        FragmentActivityModule(fragment.requireActivity()),
                        createBindingsModule(),
                        CardModule(),
                        OtpHandlerModule()
                )
                .asFragmentScope(fragment)
                .apply {
                    // The factory creates the view model from this scope, so the view model
                    // receives the bindings installed above.
                    val factory = createViewModelFactory {
                        getInternalViewModel(CardReissueAcceptedViewModel::class)
                    }
                    installViewModelBinding(CardReissueAcceptedViewModel::class, arguments) {
                        // ViewModelProvider keyed to the fragment returns the instance it already
                        // holds on later calls and uses the factory only when none exists.
                        ViewModelProvider(
                                getInternalFragment(),
                                factory
                        ).get(CardReissueAcceptedViewModel::class.java)
                    }
                }
                .closeOnDestroy()
                .apply(block)
    }

    companion object
}
