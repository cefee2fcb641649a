/*
 * Builds a named child dependency scope for the credit tariff screen, binds the credit interactor,
 * both credit APIs, list storage and repository in it, and registers the screen's view model with
 * its parameters. install opens the sub-scope, installs the module, ties the scope to the
 * fragment, binds the view model, then runs the caller's block.
 */
package com.zalsavel.feature.credit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.credit.data.CreditsDataRepository
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credit.domain.GetCreditInteractor
import com.zalsavel.feature.credit.presentation.tariff.CreditTariffFragment
import com.zalsavel.feature.credit.presentation.tariff.CreditTariffViewModel
import com.zalsavel.feature.credits.data.CreditsListInMemoryStorage
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.network.CreditsApi
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class CreditTariffScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Only the two API bindings use providesSingleton, so each API is built once per scope; the
     * storage and repository are bound with toClass and no scope here.
     */
    private fun creditTariffModule(): Module = module {
        // With no target, Toothpick builds the interactor class itself through its injected
        // constructor.
        bind<GetCreditInteractor>()
        bind<CreditsApi>().toProvider(CreditsApiProvider::class).providesSingleton()
        bind<CreditApi>().toProvider(CreditApiProvider::class).providesSingleton()

        bind<CreditsListStorage>().toClass(CreditsListInMemoryStorage::class)
        bind<CreditsRepository>().toClass(CreditsDataRepository::class)
    }

    internal fun install(
        fragment: CreditTariffFragment,
        parameters: CreditTariffViewModel.Parameters,
        block: Scope.() -> Unit
    ) {
        val scope = parentScope
            .openSubScope(SCOPE_NAME)
            .installModules(creditTariffModule())
            .asFragmentScope(fragment)

        val factory = scope.createViewModelFactory { getInternalViewModel(CreditTariffViewModel::class) }
        scope.installViewModelBinding(CreditTariffViewModel::class, parameters) {
            // ViewModelProvider returns the view model already kept for this fragment or creates
            // it through the factory, so recreating the fragment reuses one instance.
            ViewModelProvider(scope.getInternalFragment(), factory).get(CreditTariffViewModel::class.java)
        }
        // The caller's block runs on the scope returned by closeOnDestroy, after all bindings
        // exist.
        scope.closeOnDestroy().block()
    }

    companion object {
        /**
         * Toothpick returns an already open child for the same name under the same parent.
         */
        private const val SCOPE_NAME = "credit_tariff_scope"
    }
}
