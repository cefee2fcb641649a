/*
 * Builds the dependency-injection sub-scope for the metal account tariff screen. install opens a
 * named child of the injected parent scope and adds an activity module plus a local module. It
 * then ties the scope to the fragment and registers a ViewModel factory and an args-carrying
 * binding for MetalAccountTariffViewModel. Only after that does it run block, so block can already
 * resolve the ViewModel.
 */
package com.zalsavel.feature.metalaccount.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor
import com.zalsavel.feature.metalaccount.presentation.tariff.MetalAccountTariffFragment
import com.zalsavel.feature.metalaccount.presentation.tariff.MetalAccountTariffFragmentArgs
import com.zalsavel.feature.metalaccount.presentation.tariff.MetalAccountTariffViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class MetalAccountTariffScope @Inject constructor(private val parentScope: Scope) {
    private fun createModule(): Module = module {
        // With no target given, the interactor is bound to its own class, so Toothpick builds it
        // through its @Inject constructor inside this scope.
        bind<GetLastMetalAccountInteractor>()
    }

    internal fun install(
        fragment: MetalAccountTariffFragment,
        args: MetalAccountTariffFragmentArgs,
        block: Scope.() -> Unit
    ) {
        // Toothpick's openSubScope returns the existing child if one with this name is already
        // open under parentScope, so a second install reuses it.
        parentScope
            .openSubScope(scopeId)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                createModule()
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    getInternalViewModel(MetalAccountTariffViewModel::class)
                }
                scope.installViewModelBinding(MetalAccountTariffViewModel::class, args) {
                    // ViewModelProvider returns the instance already stored for the fragment, so
                    // the factory builds a new ViewModel only on first request.
                    ViewModelProvider(scope.getInternalFragment(), factory).get(MetalAccountTariffViewModel::class.java)
                }
                block(scope.closeOnDestroy())
            }
    }

    companion object {
        private const val scopeId = "metal_account_tariff_scope"
    }
}
