/*
 * Assembles the Toothpick dependency graph for the templates list screen. install opens a child
 * scope named "templates" under the injected parent scope and installs the template and transfer
 * bindings on it. It then adds the repository, files and activity modules, converts the result
 * into a fragment scope, registers the view model with the fragment arguments and hands the final
 * scope to the caller's block. The only state kept is parentScope, so each install call builds
 * fresh module objects.
 */
package com.zalsavel.feature.templates.list.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.templates.TemplatesInMemoryStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.templates.list.analytics.TemplatesAnalyticsHandler
import com.zalsavel.feature.templates.list.analytics.TemplatesAnalyticsSender
import com.zalsavel.feature.templates.list.data.TemplatesDataRepository
import com.zalsavel.feature.templates.list.data.network.TemplatesApi
import com.zalsavel.feature.templates.list.domain.DeleteCommonTemplateInteractor
import com.zalsavel.feature.templates.list.domain.DeletePlannableTemplateInteractor
import com.zalsavel.feature.templates.list.domain.FetchTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.GetCommonDetailedTemplateInteractor
import com.zalsavel.feature.templates.list.domain.GetLastTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.GetPlannableDetailedTemplateInteractor
import com.zalsavel.feature.templates.list.domain.ReorderTemplatesInteractor
import com.zalsavel.feature.templates.list.domain.SetTemplateSchemeParamsInteractor
import com.zalsavel.feature.templates.list.domain.TemplatesRepository
import com.zalsavel.feature.templates.list.presentation.LocalTemplatesNavigator
import com.zalsavel.feature.templates.list.presentation.TemplatesFragment
import com.zalsavel.feature.templates.list.presentation.TemplatesFragmentArgs
import com.zalsavel.feature.templates.list.presentation.TemplatesViewModel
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
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class TemplatesScope @Inject constructor(val parentScope: Scope) {

    /**
     * openSubScope returns the child named "templates" if one is already open under parentScope,
     * otherwise it creates one; the two modules are then installed on that child.
     */
    private fun openTemplatesScope(): Scope {
        return parentScope
            .openSubScope("templates")
            .installModules(templatesModule(), transferModule())
    }

    /**
     * Binds the scheme-params interactor to itself and points the result storage interface at its
     * in-memory implementation; its only caller is openTemplatesScope, which always installs it
     * beside templatesModule.
     */
    private fun transferModule() = module {
        bind<SetTemplateSchemeParamsInteractor>()
        bind<MoneyOperationResultsStorage>()
            .toClass<MoneyOperationResultsInMemoryStorage>()
    }

    /**
     * Bindings without toClass map a navigator or interactor class to itself; interfaces are
     * pointed at data, in-memory or analytics-sender implementations.
     */
    private fun templatesModule() = module {
        bind<LocalTemplatesNavigator>()
        bind<GetLastTemplatesInteractor>()
        bind<FetchTemplatesInteractor>()
        bind<GetCommonDetailedTemplateInteractor>()
        bind<GetPlannableDetailedTemplateInteractor>()

        bind<TemplatesRepository>().toClass<TemplatesDataRepository>()
        bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()
        // providesSingleton makes the scope keep the first instance TemplatesApiProvider returns
        // instead of calling get on every injection.
        bind<TemplatesApi>().toProvider<TemplatesApiProvider>().providesSingleton()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<TemplatesAnalyticsHandler>().toClass<TemplatesAnalyticsSender>()
    }

    /**
     * Installed only by install, on top of the templates sub-scope, unlike the two modules above.
     */
    private fun repositoryModule() = module {
        bind<ReorderTemplatesInteractor>()

        bind<DeletePlannableTemplateInteractor>()
        bind<DeleteCommonTemplateInteractor>()
        bind<BankProductsRepository>().toClass<BankProductsDataRepository>()
        bind<LegacyCardsRepository>().toClass<LegacyCardsDataRepository>()
        bind<AccountsRepository>().toClass<AccountsDataRepository>()
        bind<CreditsRepository>().toClass<CreditsDataRepository>()
        bind<DepositsRepository>().toClass<DepositsDataRepository>()
        bind<AccumulationRepository>().toClass<AccumulationDataRepository>()
    }

    /**
     * Entry point for TemplatesFragment: block receives the finished scope, so injections
     * performed inside it see every binding installed here.
     */
    internal fun install(
        fragment: TemplatesFragment,
        args: TemplatesFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws if the fragment is not attached to an activity, so install must
        // run after attachment.
        val scope = openTemplatesScope()
            .installModules(
                repositoryModule(),
                FilesModule(),
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // Passes args with the view model binding, which is how the fragment arguments reach
        // TemplatesViewModel.
        scope.installViewModelBinding<TemplatesViewModel>(args)
        // block runs synchronously with the scope returned by closeOnDestroy, not the earlier
        // value, before install returns.
        block(scope.closeOnDestroy())
    }

}
