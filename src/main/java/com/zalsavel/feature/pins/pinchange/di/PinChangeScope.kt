/*
 * Builds the Toothpick dependency scope for the PIN entry fragment. install opens a child scope of
 * parentScope named by ScopeName and installs the feature module that binds the navigator,
 * repository and interactor. It then adds the activity, card and OTP modules and wraps the result
 * as a FragmentScope for that fragment. Next it registers a PinChangeViewModel factory and
 * binding, passing bankProductId along. The caller's block runs last, against the finished scope.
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
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.pins.pinchange.data.ChangeCardPinDataRepository
import com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinInteractor
import com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinRepository
import com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeCoordinator
import com.zalsavel.feature.pins.pinchange.presentation.LocalPinChangeNavigator
import com.zalsavel.feature.pins.pinchange.presentation.pinenter.PinChangeFragment
import com.zalsavel.feature.pins.pinchange.presentation.pinenter.PinChangeViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class PinChangeScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Every call starts from parentScope, so the feature bindings always sit one level below it.
     */
    private fun openScope(): Scope = parentScope
        .openSubScope(ScopeName)
        .installModules(pinChangeModule())

    private fun pinChangeModule(): Module = module {
        bind<LocalPinChangeNavigator>().toClass<LocalPinChangeCoordinator>()
        bind<ChangeCardPinRepository>().toClass<ChangeCardPinDataRepository>()
        // Binding the interactor to itself lets Toothpick build it on request inside this scope.
        bind<ChangeCardPinInteractor>()
    }

    internal fun install(
        fragment: PinChangeFragment,
        bankProductId: String,
        block: FragmentScope.() -> Unit
    ) {
        // The activity, card and OTP modules go on the same subscope as pinChangeModule, so all
        // these bindings resolve together for this fragment.
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                CardModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(fragment)
        // The factory lambda calls getInternalViewModel on the scope to produce the
        // PinChangeViewModel.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(PinChangeViewModel::class)
        }
        // ViewModelProvider, with the fragment as owner, returns the ViewModel already stored for
        // that fragment and uses the factory only when none exists.
        fragmentScope.installViewModelBinding(PinChangeViewModel::class, bankProductId) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)[PinChangeViewModel::class.java]
        }
        // The block runs after every binding above is in place, so anything it resolves can rely
        // on them.
        block(fragmentScope.closeOnDestroy())
    }

    companion object {
        private const val ScopeName = "pin_change"
    }
}
