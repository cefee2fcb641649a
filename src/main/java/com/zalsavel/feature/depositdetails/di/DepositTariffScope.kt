/*
 * Builds the child scope for the deposit tariff screen and attaches a DepositTariffViewModel to
 * its fragment. install opens the named sub-scope, installs the activity module and tariff
 * bindings, wraps the result as a FragmentScope, adds the view-model factory and binding, applies
 * closeOnDestroy and then runs the caller's block. Unlike the details scope, it installs no OTP
 * module and supplies DepositApi through its own provider.
 */
package com.zalsavel.feature.depositdetails.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.deposit.data.DepositDataRepository
import com.zalsavel.feature.deposit.data.network.DepositApi
import com.zalsavel.feature.deposit.di.DepositApiProvider
import com.zalsavel.feature.deposit.domain.DepositRepository
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor
import com.zalsavel.feature.depositdetails.data.DepositDetailsDataRepository
import com.zalsavel.feature.depositdetails.domain.DepositDetailsRepository
import com.zalsavel.feature.depositdetails.presentation.tariff.DepositTariffFragment
import com.zalsavel.feature.depositdetails.presentation.tariff.DepositTariffFragmentArgs
import com.zalsavel.feature.depositdetails.presentation.tariff.DepositTariffViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DepositTariffScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Opens the "deposit_tariff" child of parentScope. install calls this once per installation.
     */
    private fun openScope(): Scope = parentScope.openSubScope(DEPOSIT_TARIFF_SCOPE)

    private fun depositTariffModule(): Module = module {
        bind<FetchDepositInteractor>()

        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()
        bind<DepositRepository>().toClass<DepositDataRepository>()
        bind<DepositDetailsRepository>().toClass<DepositDetailsDataRepository>()
        // providesSingleton keeps one DepositApiProvider-built instance in the scope where this
        // module is installed, so every repository resolved there shares the same DepositApi.
        bind<DepositApi>().toProvider<DepositApiProvider>().providesSingleton()
    }

    internal fun install(
        fragment: DepositTariffFragment,
        arguments: DepositTariffFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val fragmentScope = openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                depositTariffModule(),
            )
            .asFragmentScope(
                fragment = fragment
            )
        // Created after installModules so that the lambda can resolve the view model's
        // dependencies from the tariff bindings.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(DepositTariffViewModel::class)
        }
        // The fragment's ViewModelStore caches the view model, so the factory runs only when no
        // DepositTariffViewModel exists yet.
        fragmentScope.installViewModelBinding(DepositTariffViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(DepositTariffViewModel::class.java)
        }
        fragmentScope
            .closeOnDestroy()
            .also(block)
    }

    companion object {
        /**
         * Differs from the details scope name, so under a shared parent the two screens open
         * separate children.
         */
        private const val DEPOSIT_TARIFF_SCOPE = "deposit_tariff"
    }
}
