/*
 * Opens a Toothpick child scope of the injected parent scope for the NFC card scan fragment. It
 * installs the activity module and self-bindings for the navigator and both interactors, then adds
 * the view model binding. Finally it passes the scope to the caller's block.
 */
package com.zalsavel.feature.nfc.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.nfc.LocalCardScanNavigator
import com.zalsavel.feature.nfc.domain.NfcCardInteractor
import com.zalsavel.feature.nfc.domain.SaveNfcScanResultInteractor
import com.zalsavel.feature.nfc.presentation.NfcCardScanFragment
import com.zalsavel.feature.nfc.presentation.NfcCardScanViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class NfcCardScanScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createBindingModule() = module(ModuleBindings)

    internal fun install(fragment: NfcCardScanFragment, block: FragmentScope.() -> Unit) {
        // Toothpick returns the child that is already open under this name, if there is one, so a
        // second install before it closes reuses that scope.
        val fragmentScope = parentScope
            .openSubScope("nfc_scan_card")
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createBindingModule()
            )
            .asFragmentScope(fragment)
        fragmentScope.installViewModelBinding<NfcCardScanViewModel>()
        block(fragmentScope.closeOnDestroy())
    }

    private object ModuleBindings : (Module) -> Unit {
        override fun invoke(m: Module) {
            // Each bind without a target binds the class to itself, and the instance is built
            // through its @Inject constructor.
            m.bind<LocalCardScanNavigator>()
            m.bind<NfcCardInteractor>()
            m.bind<SaveNfcScanResultInteractor>()
        }
    }
}
