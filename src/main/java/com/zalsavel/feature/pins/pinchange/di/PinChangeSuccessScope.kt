/*
 * Builds the Toothpick dependency scope for the screen shown after a successful PIN change.
 * install opens a child scope of parentScope named by ScopeName. It installs a module binding the
 * navigator, the card-reading interactor and its storage, repository and API, then adds the
 * activity and card modules and wraps the result as a FragmentScope for the fragment. A
 * PinChangeSuccessViewModel factory and binding are registered with the fragment's navigation
 * arguments. The caller's block then runs against the completed scope.
 */
package com.zalsavel.feature.pins.pinchange.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.data.CardDataRepository
import com.zalsavel.feature.card.data.network.CardApi
import com.zalsavel.feature.card.di.CardApiProvider
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.data.storage.card.CardsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CardsStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsInMemoryStorage
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage
import com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeCoordinator
import com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator
import com.zalsavel.feature.pins.pinchange.presentation.success.PinChangeSuccessFragment
import com.zalsavel.feature.pins.pinchange.presentation.success.PinChangeSuccessFragmentArgs
import com.zalsavel.feature.pins.pinchange.presentation.success.PinChangeSuccessViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PinChangeSuccessScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * The scope name differs from the entry screen's, so each screen gets its own child of
     * parentScope.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope(ScopeName)
        .installModules(pinChangeSuccessModule())

    private fun pinChangeSuccessModule(): Module = module {
        bind<LocalPinChangeNavigator>().toClass<LocalPinChangeCoordinator>()
        // Binding the interactor to itself lets Toothpick build it on request within this scope.
        bind<GetCardLiveInteractor>()
        // The storage, repository and API bindings are declared here so the card-reading chain can
        // be resolved inside this subscope.
        bind<CardsStorage>().toClass<CardsInMemoryStorage>()
        bind<CreditCardDetailsStorage>().toClass<CreditCardDetailsInMemoryStorage>()
        bind<CardRepository>().toClass<CardDataRepository>()
        // providesSingleton makes Toothpick keep the first CardApi the provider returns and reuse
        // it for every later injection in this scope.
        bind<CardApi>().toProvider<CardApiProvider>().providesSingleton()
    }

    internal fun install(
        fragment: PinChangeSuccessFragment,
        arguments: PinChangeSuccessFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // No OTP module is added here, unlike the entry screen; only activity and card modules
        // join the feature bindings.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
            )
            .asFragmentScope(fragment)
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(PinChangeSuccessViewModel::class)
        }
        // ViewModelProvider returns the ViewModel already stored for the fragment and falls back
        // to the factory only when none exists.
        fragmentScope.installViewModelBinding(PinChangeSuccessViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)[PinChangeSuccessViewModel::class.java]
        }
        // The block runs after every binding above is installed.
        block(fragmentScope.closeOnDestroy())
    }

    companion object {
        private const val ScopeName = "pin_change_success"
    }
}
