/*
 * Builds the dependency-injection child scope for the deposit details screen and ties a
 * DepositDetailsViewModel to its fragment. install opens a named sub-scope of parentScope and
 * loads the activity module, this feature's bindings and the OTP handler module into it. It then
 * wraps the sub-scope as a FragmentScope, adds the view-model factory and binding, and finally
 * hands the scope to the caller's block. Anything the view model injects must resolve from these
 * modules or from parentScope.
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
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.deposit.DepositsInMemoryStorage
import com.zalsavel.feature.data.storage.deposit.DepositsStorage
import com.zalsavel.feature.depositdetails.data.DepositDetailsDataRepository
import com.zalsavel.feature.depositdetails.domain.DepositDetailsRepository
import com.zalsavel.feature.depositdetails.domain.FetchBaseDepositInteractor
import com.zalsavel.feature.depositdetails.domain.GetDepositCloseDestinationsInteractor
import com.zalsavel.feature.depositdetails.domain.GetOpenAccumulationSourcesInteractor
import com.zalsavel.feature.depositdetails.domain.IsDepositCloseableInteractor
import com.zalsavel.feature.depositdetails.domain.RenameDepositInteractor
import com.zalsavel.feature.depositdetails.presentation.LocalDepositDetailsNavigator
import com.zalsavel.feature.depositdetails.presentation.LocalDepositDetailsNavigatorImpl
import com.zalsavel.feature.depositdetails.presentation.details.DepositDetailsFragment
import com.zalsavel.feature.depositdetails.presentation.details.DepositDetailsFragmentArgs
import com.zalsavel.feature.depositdetails.presentation.details.DepositDetailsViewModel
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class DepositDetailsScope @Inject constructor(
    val parentScope: Scope
) {
    /**
     * Returns a new Module on each call. Bare bind<T>() entries let the scope build that concrete
     * class itself, while toClass entries decide which implementation the interactors and the view
     * model receive for each interface.
     */
    private fun depositDetailsModule(): Module = module {
        bind<FetchBaseDepositInteractor>()
        bind<RenameDepositInteractor>()
        bind<GetDepositCloseDestinationsInteractor>()
        bind<GetOpenAccumulationSourcesInteractor>()
        bind<IsDepositCloseableInteractor>()
        bind<DepositsStorage>().toClass<DepositsInMemoryStorage>()
        bind<DepositDetailsRepository>().toClass<DepositDetailsDataRepository>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()

        bind<DepositsEventSender>()

        bind<LocalDepositDetailsNavigator>().toClass<LocalDepositDetailsNavigatorImpl>()
    }

    /**
     * The fragment must already be attached to an activity, because requireActivity throws
     * otherwise.
     */
    internal fun install(
        fragment: DepositDetailsFragment,
        arguments: DepositDetailsFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Bindings installed here are visible to this child scope and its descendants. Lookups
        // that find nothing here fall back to parentScope.
        val fragmentScope = parentScope.openSubScope(DEPOSIT_DETAILS_SCOPE)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                depositDetailsModule(),
                OtpHandlerModule(),
            )
            .asFragmentScope(
                fragment = fragment
            )
        // The factory is created after the modules are installed because its lambda resolves
        // DepositDetailsViewModel through this scope's bindings.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(DepositDetailsViewModel::class)
        }
        // ViewModelProvider returns the instance already in the fragment's ViewModelStore when
        // there is one. The factory therefore runs only the first time, and a recreated fragment
        // gets the same view model back.
        fragmentScope.installViewModelBinding(DepositDetailsViewModel::class, arguments) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory).get(DepositDetailsViewModel::class.java)
        }
        // closeOnDestroy is chained before also(block), so block receives the scope only after
        // that call has been applied.
        fragmentScope
            .closeOnDestroy()
            .also(block)
    }

    companion object {
        /**
         * Identifies the child within parentScope. Opening a sub-scope with the same name under
         * the same parent returns the existing child.
         */
        private const val DEPOSIT_DETAILS_SCOPE = "deposit_details"
    }
}
