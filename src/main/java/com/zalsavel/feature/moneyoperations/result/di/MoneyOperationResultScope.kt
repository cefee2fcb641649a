/*
 * Builds the dependency scope for the money operation result screen. install opens a child of
 * parentScope named from the fragment arguments and installs this screen's bindings: interactors,
 * in-memory storages, repositories, the API and analytics. It then adds the host activity and card
 * modules and registers how the fragment's MoneyOperationResultViewModel is obtained. Only after
 * that does it pass the resulting FragmentScope to the caller's block. createModule and openScope
 * are private, so install is the single entry point, and it must run while the fragment is
 * attached to an activity.
 */
package com.zalsavel.feature.moneyoperations.result.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.card.di.CardModule
import com.zalsavel.feature.data.storage.card.AttachedCardInMemoryStorage
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorage
import com.zalsavel.feature.moneyoperations.details.data.SbpDefaultOpenbankDialogStorageImpl
import com.zalsavel.feature.moneyoperations.details.domain.SetSbpDialogStateInteractor
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.result.analytics.MoneyOperationResultAnalyticsSender
import com.zalsavel.feature.moneyoperations.result.data.MoneyOperationResultDataRepository
import com.zalsavel.feature.moneyoperations.result.data.network.MoneyOperationResultApi
import com.zalsavel.feature.moneyoperations.result.domain.ConfirmTemplateChangeInteractor
import com.zalsavel.feature.moneyoperations.result.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.moneyoperations.result.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.result.domain.GetEmailSubjectInteractor
import com.zalsavel.feature.moneyoperations.result.domain.GetOperationResultInteractor
import com.zalsavel.feature.moneyoperations.result.domain.MoneyOperationResultRepository
import com.zalsavel.feature.moneyoperations.result.domain.RefreshCardsInteractor
import com.zalsavel.feature.moneyoperations.result.presentation.LocalMoneyOperationResultNavigator
import com.zalsavel.feature.moneyoperations.result.presentation.MoneyOperationResultFragment
import com.zalsavel.feature.moneyoperations.result.presentation.MoneyOperationResultFragmentArgs
import com.zalsavel.feature.moneyoperations.result.presentation.MoneyOperationResultViewModel
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class MoneyOperationResultScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * A fresh module is built on every call. Bindings without a target bind a class to itself, so
     * Toothpick builds it through its injectable constructor. The other bindings map a storage,
     * repository or handler interface to an implementation for lookups made in this subscope, and
     * they take precedence over any binding of the same type in the parent.
     */
    private fun createModule(): Module {
        return module {
            bind<LocalMoneyOperationResultNavigator>()
            bind<GetOperationResultInteractor>()
            bind<CreateCommonTemplateInteractor>()
            bind<GetEmailSubjectInteractor>()
            bind<GetDetailedMoneyOperationInteractor>()
            bind<RefreshCardsInteractor>()
            bind<ConfirmTemplateChangeInteractor>()

            // RateAppRequestInteractor is passed as a ready instance rather than constructed, so
            // every lookup gets that same object.
            bind<RateAppRequestInteractor>().toInstance(RateAppRequestInteractor)

            bind<SetSbpDialogStateInteractor>()
            bind<SbpDefaultOpenbankDialogStorage>()
                .toClass<SbpDefaultOpenbankDialogStorageImpl>()

            bind<TemplatesStorage>()
                .toClass<TemplatesInMemoryStorage>()

            bind<MoneyOperationsStorage>()
                .toClass<MoneyOperationsInMemoryStorage>()

            bind<MoneyOperationResultsStorage>()
                .toClass<MoneyOperationResultsInMemoryStorage>()

            bind<DetailedMoneyOperationsStorage>()
                .toClass<DetailedMoneyOperationsInMemoryStorage>()

            bind<MoneyOperationResultRepository>()
                .toClass<MoneyOperationResultDataRepository>()

            bind<UserInfoRepository>()
                .toClass<UserInfoDataRepository>()

            bind<AttachedCardStorage>()
                .toClass<AttachedCardInMemoryStorage>()

            // providesSingleton makes Toothpick call the provider once and reuse that API instance
            // for later requests in this scope.
            bind<MoneyOperationResultApi>()
                .toProvider<MoneyOperationResultApiProvider>()
                .providesSingleton()

            bind<MoneyOperationResultAnalyticsHandler>()
                .toClass<MoneyOperationResultAnalyticsSender>()
        }
    }

    private fun openScope(
        args: MoneyOperationResultFragmentArgs
    ): Scope {
        // The subscope name embeds args.hashCode(), so arguments with equal hash codes resolve to
        // the same name. In that case Toothpick's openSubScope returns the child that is already
        // open instead of creating a new one.
        return parentScope
            .openSubScope("money_operation_result_${args.hashCode()}")
            .installModules(
                createModule()
            )
    }

    internal fun install(
        fragment: MoneyOperationResultFragment,
        args: MoneyOperationResultFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        val scope = openScope(args)

        // installModules returns the same scope, so the activity and card modules sit beside the
        // screen bindings. requireActivity throws IllegalStateException if the fragment is not
        // attached yet.
        val fragmentScope = scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            CardModule()
        )
            .asFragmentScope(fragment)

        val viewModelFactory = fragmentScope.createViewModelFactory {
            getInternalViewModel(MoneyOperationResultViewModel::class)
        }

        // The binding is keyed by the ViewModel class together with args. ViewModelProvider
        // returns the ViewModel already stored for the owner from getInternalFragment and invokes
        // viewModelFactory only when none exists. That happens on first creation, but not after a
        // configuration change that keeps the owner's store.
        fragmentScope.installViewModelBinding(MoneyOperationResultViewModel::class, args) {
            ViewModelProvider(
                fragmentScope.getInternalFragment(),
                viewModelFactory
            )
                .get(MoneyOperationResultViewModel::class.java)
        }
        // block runs last, after the ViewModel binding exists, so anything it resolves from the
        // scope can already reach the ViewModel. It receives the scope as returned by
        // closeOnDestroy.
        block(fragmentScope.closeOnDestroy())
    }
}
