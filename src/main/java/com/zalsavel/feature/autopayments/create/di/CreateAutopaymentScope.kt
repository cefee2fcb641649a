/*
 * Builds the dependency scope for the create-autopayment screen and attaches its ViewModel to the
 * fragment. install opens a named child of parentScope, fills it with the feature's module, then
 * adds modules tied to the fragment's activity and to OTP handling. It wraps the result as a
 * FragmentScope, registers a ViewModel binding that resolves through the fragment's
 * ViewModelProvider, and hands that scope to the caller's block. CreateAutopaymentApiProvider
 * supplies the network API object to the module through ApiFactory.
 */
package com.zalsavel.feature.autopayments.create.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentDataRepository
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository
import com.zalsavel.feature.autopayments.create.domain.CalculateCommissionInteractor
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.domain.CreateRegularAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.domain.CreateThresholdAutopaymentInteractor
import com.zalsavel.feature.autopayments.create.domain.GetAutopaymentDetailsInteractor
import com.zalsavel.feature.autopayments.create.network.CreateAutopaymentApi
import com.zalsavel.feature.autopayments.create.presentation.CreateAutopaymentFragment
import com.zalsavel.feature.autopayments.create.presentation.CreateAutopaymentFragmentArgs
import com.zalsavel.feature.autopayments.create.presentation.CreateAutopaymentViewModel
import com.zalsavel.feature.autopayments.create.presentation.LocalCreateAutopaymentNavigator
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.payments.scheme.presentation.util.validation.InternalPaymentSchemeFieldValidator
import com.zalsavel.legacy.data.repository.AccountsDataRepository
import com.zalsavel.legacy.data.repository.AccumulationDataRepository
import com.zalsavel.legacy.data.repository.CreditsDataRepository
import com.zalsavel.legacy.data.repository.DepositsDataRepository
import com.zalsavel.legacy.data.repository.LegacyCardsDataRepository
import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository
import com.zalsavel.legacy.domain.repository.AccountsRepository
import com.zalsavel.legacy.domain.repository.AccumulationRepository
import com.zalsavel.legacy.domain.repository.CreditsRepository
import com.zalsavel.legacy.domain.repository.DepositsRepository
import com.zalsavel.legacy.domain.repository.LegacyCardsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import javax.inject.Inject
import javax.inject.Provider
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class CreateAutopaymentScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Toothpick returns an already open child with the same name, so a second install before that
     * child is closed reuses it and installs the module again on it.
     */
    private fun openScope(): Scope = parentScope.openSubScope(SCOPE_NAME)
        .installModules(createModule())

    /**
     * Bindings without a target bind the class to itself, so Toothpick builds it through its
     * injectable constructor inside this scope; interfaces are mapped to concrete data or
     * in-memory classes.
     */
    private fun createModule() = module {
        bind<LocalCreateAutopaymentNavigator>()
        bind<InternalPaymentSchemeFieldValidator>().toClass<InternalPaymentSchemeFieldValidator>()

        // The interactors are bound here so the ViewModel and the other classes in this scope can
        // receive them by injection.
        bind<GetAutopaymentDetailsInteractor>()
        bind<CalculateCommissionInteractor>()
        bind<CreateRegularAutopaymentInteractor>()
        bind<CreateThresholdAutopaymentInteractor>()
        bind<CreateDebtAutopaymentInteractor>()

        // Bound in this child scope rather than the parent, so what this storage holds belongs to
        // this screen's scope.
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<CreateAutopaymentRepository>().toClass<CreateAutopaymentDataRepository>()

        // These repositories are bound here, in this scope, rather than taken from the parent.
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()

        // providesSingleton keeps the first object from CreateAutopaymentApiProvider.get and
        // shares it with every injection in this scope, so the API is created at most once per
        // scope.
        bind<CreateAutopaymentApi>().toProvider<CreateAutopaymentApiProvider>().providesSingleton()
    }

    internal fun install(
        fragment: CreateAutopaymentFragment,
        args: CreateAutopaymentFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The feature module from openScope is installed first; the activity and OTP modules are
        // added on top of the same scope before it is wrapped for the fragment.
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                OtpHandlerModule()
            )
            .asFragmentScope(fragment)
            .apply {
                // The factory only runs its lambda when ViewModelProvider finds no stored
                // instance, so the ViewModel is built from this scope once and then reused while
                // the fragment's ViewModelStore lives.
                val factory = createViewModelFactory { getInternalViewModel(CreateAutopaymentViewModel::class) }
                // Lookups through this binding go via ViewModelProvider on the internal fragment,
                // so each one returns the ViewModel held by that fragment rather than a new
                // object.
                installViewModelBinding(CreateAutopaymentViewModel::class, args) { ViewModelProvider(getInternalFragment(), factory).get(CreateAutopaymentViewModel::class.java) }
            }
            .closeOnDestroy()
            .run(block)
    }

    companion object {

        /**
         * The name identifies this child under parentScope; openScope opens it by this name.
         */
        private const val SCOPE_NAME = "create_autopayment"
    }

    /**
     * Needs only ApiFactory, which is resolved from this scope or its parents.
     */
    class CreateAutopaymentApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<CreateAutopaymentApi> {

        override fun get(): CreateAutopaymentApi {
            return apiFactory.create(CreateAutopaymentApi::class, null)
        }
    }
}
