/*
 * Builds the Toothpick dependency scope for the card limits screen and hands it to the caller.
 * `install` opens a child of the injected parent scope and installs four modules into it: the
 * activity module, the card-limits bindings, the OTP handler module and the card module. It turns
 * the result into a fragment scope and registers a factory and a binding for
 * `CardLimitsViewModel`. Only after that does it pass the scope, through `closeOnDestroy`, to the
 * caller's block, so everything is bound before the block can inject.
 */
package com.zalsavel.feature.cardlimits.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.cardlimits.data.network.CardLimitsApi
import com.zalsavel.feature.cardlimits.data.repository.CardLimitsDataRepository
import com.zalsavel.feature.cardlimits.data.repository.CardLimitsRepository
import com.zalsavel.feature.cardlimits.domain.GetCardLimitsInteractor
import com.zalsavel.feature.cardlimits.domain.SaveCardLimitsInteractor
import com.zalsavel.feature.cardlimits.presentation.CardLimitsFragment
import com.zalsavel.feature.cardlimits.presentation.CardLimitsFragmentArgs
import com.zalsavel.feature.cardlimits.presentation.CardLimitsViewModel
import com.zalsavel.feature.cardlimits.presentation.LocalCardLimitsNavigator
import com.zalsavel.feature.cardlimits.presentation.LocalCardLimitsNavigatorImpl
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CardLimitsScope @Inject constructor(val parentScope: Scope) {

    /**
     * Bindings with no target bind the class to itself. The two interfaces are mapped to their
     * implementations, and `CardLimitsApi` comes from `CardLimitsApiProvider` as one instance for
     * this scope.
     */
    private fun createCardLimitsModule(): Module {
        return module {
            bind<GetCardLimitsInteractor>()
            bind<SaveCardLimitsInteractor>()

            bind<CardLimitsApi>().toProvider(CardLimitsApiProvider::class).providesSingleton()
            bind<CardLimitsRepository>().toClass<CardLimitsDataRepository>()

            bind<CardLimitsValidator>()

            bind<LocalCardLimitsNavigator>().toClass<LocalCardLimitsNavigatorImpl>()
        }
    }

    internal fun install(
            fragment: CardLimitsFragment,
            navigationArguments: CardLimitsFragmentArgs,
            block: FragmentScope.() -> Unit
    ) {
        // Every screen opens its scope under this same fixed name, so all of them share one child
        // of the parent scope rather than getting a fresh name each time.
        val scope = parentScope.openSubScope("card_limits_scope")

        // The activity module takes the fragment's activity, so `requireActivity()` throws if the
        // fragment is not yet attached.
        val moduleArray = arrayOf(
                FragmentActivityModule(fragment.requireActivity()),
                createCardLimitsModule(),
                OtpHandlerModule(),
                CardModule())

        val newScope = scope.installModules(*moduleArray).asFragmentScope(fragment)

        // The factory resolves the view model from `newScope` itself, so its constructor
        // dependencies come from the modules above.
        val viewModelProviderFactory = newScope.createViewModelFactory {
            getInternalViewModel(CardLimitsViewModel::class)
        }

        newScope.installViewModelBinding(
                CardLimitsViewModel::class,
                navigationArguments
        ) {
            // `ViewModelProvider` is keyed to the fragment, so repeated lookups from the same
            // fragment return the stored instance instead of calling the factory again.
            ViewModelProvider(newScope.getInternalFragment(), viewModelProviderFactory).get(CardLimitsViewModel::class.java)
        }
        block(newScope.closeOnDestroy())
    }
}
