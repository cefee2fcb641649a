/*
 * Builds the Toothpick scope that TransferUnauthFragment injects from. install opens a named child
 * of the injected parent scope and installs the screen module built around the fragment. It then
 * adds the activity module, wraps the result as a fragment scope, adds the view model binding and
 * finally runs the caller's block on it. Anything resolved in this scope can use these bindings as
 * well as whatever the parent scope provides.
 */
package com.zalsavel.feature.transferunauth.di

import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.codescan.CodeScanInMemoryStorage
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transferunauth.analytics.TransferUnauthAnalyticsHandler
import com.zalsavel.feature.transferunauth.analytics.TransferUnauthAnalyticsSender
import com.zalsavel.feature.transferunauth.data.TransferUnauthDataRepository
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApi
import com.zalsavel.feature.transferunauth.data.network.TransferUnauthApiProvider
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieInMemoryStorage
import com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthInMemoryStorage
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.feature.transferunauth.domain.CalculateCommissionInteractor
import com.zalsavel.feature.transferunauth.domain.FetchCardBankTiesInteractor
import com.zalsavel.feature.transferunauth.domain.GetPayerCardLiveInteractor
import com.zalsavel.feature.transferunauth.domain.GetRecipientCardLiveInteractor
import com.zalsavel.feature.transferunauth.domain.GetTranserLimitsInteractor
import com.zalsavel.feature.transferunauth.domain.GetTransferAmountInteractor
import com.zalsavel.feature.transferunauth.domain.ResetTransferUnauthDefaultsInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardCvcInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardExpiryDateInteractor
import com.zalsavel.feature.transferunauth.domain.SetPayerCardNumberInteractor
import com.zalsavel.feature.transferunauth.domain.SetRecipientCardNumberInteractor
import com.zalsavel.feature.transferunauth.domain.SetTransferAmountInteractor
import com.zalsavel.feature.transferunauth.domain.TransferFromCardToCardInteractor
import com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigator
import com.zalsavel.feature.transferunauth.presentation.LocalTransferUnauthNavigatorImpl
import com.zalsavel.feature.transferunauth.presentation.form.TransferUnauthFragment
import com.zalsavel.feature.transferunauth.presentation.form.TransferUnauthViewModel
import com.zalsavel.feature.transferunauth.presentation.form.util.CardExpiryDateValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.CardNumberValidator
import com.zalsavel.feature.transferunauth.presentation.form.util.TransferAmountValidator
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick keys child scopes by name, so a second openSubScope with this name on the same parent
 * returns the scope already open instead of creating another.
 */
private const val SCOPE_NAME = "transfer_unauth"

/**
 * parentScope is the scope this object is injected from; the screen scope is its child, so a
 * lookup with no binding here falls back to the parent.
 */
class TransferUnauthScope @Inject constructor(private val parentScope: Scope) {

    /**
     * Steps run in a fixed order: open the scope, install modules, wrap, bind the view model, then
     * run block, so block always sees the fully configured scope.
     */
    internal fun install(fragment: TransferUnauthFragment, block: FragmentScope.() -> Unit) {

        // openScope has already installed screenModule before FragmentActivityModule is added.
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // install must be called only after attachment.
        val scope = openScope(fragment)
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)

        // Runs after every module is installed, so the view model's dependencies bound below are
        // already present in the scope it is added to.
        scope.installViewModelBinding<TransferUnauthViewModel>()

        // block receives the scope returned by closeOnDestroy rather than the plain scope, and
        // runs last, after all bindings exist.
        block(scope.closeOnDestroy())
    }

    private fun openScope(fragment: TransferUnauthFragment): Scope =
        parentScope.openSubScope(SCOPE_NAME).installModules(screenModule(fragment))

    /**
     * Only the fragment and the three validators are bound to fixed instances, shared by every
     * injection in this scope. The interactor and toClass bindings let Toothpick build their
     * targets through injectable constructors, a new one per injection unless the class is itself
     * marked as scoped. The API provider's product is created once and then reused.
     */
    private fun screenModule(fragment: TransferUnauthFragment) = module {

        // Fragment
        bind<Fragment>().toInstance(fragment)

        // Validators
        bind<TransferAmountValidator>().toInstance(TransferAmountValidator())
        bind<CardExpiryDateValidator>().toInstance(CardExpiryDateValidator())
        bind<CardNumberValidator>().toInstance(CardNumberValidator())

        // Interactors
        bind<CalculateCommissionInteractor>()
        bind<FetchCardBankTiesInteractor>()
        bind<GetTranserLimitsInteractor>()
        bind<TransferFromCardToCardInteractor>()
        bind<SetPayerCardNumberInteractor>()
        bind<SetPayerCardExpiryDateInteractor>()
        bind<SetPayerCardCvcInteractor>()
        bind<SetRecipientCardNumberInteractor>()
        bind<SetTransferAmountInteractor>()
        bind<GetPayerCardLiveInteractor>()
        bind<GetRecipientCardLiveInteractor>()
        bind<GetTransferAmountInteractor>()
        bind<ResetTransferUnauthDefaultsInteractor>()

        // Repositories
        bind<TransferUnauthRepository>().toClass<TransferUnauthDataRepository>()

        // Feature storage
        bind<TransferUnauthStorage>().toClass<TransferUnauthInMemoryStorage>()

        // Shared storage
        bind<CodeScanStorage>().toClass<CodeScanInMemoryStorage>()
        // These storages are bound inside this screen's scope, so instances created here are
        // reachable only through this scope or its children.
        bind<CardBankTieStorage>().toClass<CardBankTieInMemoryStorage>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()

        // Network API
        bind<TransferUnauthApi>().toProvider(TransferUnauthApiProvider::class).providesSingleton()

        // Navigation
        bind<LocalTransferUnauthNavigator>().toClass<LocalTransferUnauthNavigatorImpl>()

        // Analytics
        bind<TransferUnauthAnalyticsHandler>().toClass<TransferUnauthAnalyticsSender>()
    }
}
