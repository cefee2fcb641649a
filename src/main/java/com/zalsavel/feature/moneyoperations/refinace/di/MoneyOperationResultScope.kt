/*
 * Builds a Toothpick child scope for the money-operation result fragment and fills it with that
 * screen's dependencies, then turns it into a fragment scope that also serves the screen's view
 * model. The install method runs these steps in order: it opens or reuses a named subscope,
 * installs the feature module and then the activity module, wraps the scope for the fragment, and
 * registers the view model factory and binding. Only after that does it pass the scope to the
 * caller's block, bound to close when the fragment is destroyed.
 */
package com.zalsavel.feature.moneyoperations.refinace.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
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
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsHandler
import com.zalsavel.feature.moneyoperations.refinace.analytics.MoneyOperationResultAnalyticsSender
import com.zalsavel.feature.moneyoperations.refinace.data.MoneyOperationResultDataRepository
import com.zalsavel.feature.moneyoperations.refinace.domain.CreateCommonTemplateInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetDetailedMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetEmailSubjectInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetMoneyOperationInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.GetOperationResultInteractor
import com.zalsavel.feature.moneyoperations.refinace.domain.MoneyOperationResultRepository
import com.zalsavel.feature.moneyoperations.refinace.presentation.LocalMoneyOperationResultNavigator
import com.zalsavel.feature.moneyoperations.refinace.presentation.MoneyOperationResultRefinanceFragment
import com.zalsavel.feature.moneyoperations.refinace.presentation.MoneyOperationResultRefinanceFragmentArgs
import com.zalsavel.feature.moneyoperations.refinace.presentation.MoneyOperationResultViewModel
import com.zalsavel.feature.moneyoperations.refinace.data.network.MoneyOperationResultApi
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.RateAppRequestInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Scope for installing dependencies for specific id originating from [MoneyOperationResultRefinanceFragmentArgs]
 *
 * It uses [parentScope] to scope object factories declarations eg. repositories that scoped to [MoneyOperationResultRefinanceFragmentArgs]
 */
class MoneyOperationResultScope @Inject constructor(
    val parentScope: Scope,
) {
    /**
     * Builds the bindings installed into each per-arguments subscope. Resolving them there, not in
     * the parent, keeps the storages and repository tied to that subscope.
     */
    private fun createModule() = module {
        // A bind with no target makes Toothpick build the class itself through its injectable
        // constructor.
        bind<LocalMoneyOperationResultNavigator>()
        bind<GetOperationResultInteractor>()
        bind<GetMoneyOperationInteractor>()
        bind<CreateCommonTemplateInteractor>()
        bind<GetEmailSubjectInteractor>()
        bind<GetDetailedMoneyOperationInteractor>()
        // RateAppRequestInteractor is used here as a value, so every injection receives that same
        // instance.
        bind<RateAppRequestInteractor>().toInstance(RateAppRequestInteractor)
        // Interfaces used by the data layer are mapped to in-memory implementations.
        bind<TemplatesStorage>().toClass<TemplatesInMemoryStorage>()
        bind<MoneyOperationsStorage>().toClass<MoneyOperationsInMemoryStorage>()
        bind<MoneyOperationResultsStorage>().toClass<MoneyOperationResultsInMemoryStorage>()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<MoneyOperationResultRepository>().toClass<MoneyOperationResultDataRepository>()
        bind<UserInfoRepository>().toClass<UserInfoDataRepository>()
        bind<AttachedCardStorage>().toClass<AttachedCardInMemoryStorage>()

        // With providesSingleton the provider's result is cached, so ApiFactory builds the API
        // once per subscope.
        bind<MoneyOperationResultApi>()
            .toProvider<MoneyOperationResultApiProvider>()
            .providesSingleton()

        bind<MoneyOperationResultAnalyticsHandler>()
            .toClass<MoneyOperationResultAnalyticsSender>()
    }

    /**
     * Opens a child of parentScope named after the arguments, then installs the feature module
     * into it.
     */
    private fun openScope(args: MoneyOperationResultRefinanceFragmentArgs): Scope {
        // Opens a separate subscope per argument
        val scopeName = "money_operation_result_${args.hashCode()}"
        return parentScope
            .openSubScope(scopeName)
            .installModules(createModule())
    }

    /**
     * Suppresses deprecation warnings raised by calls inside this method.
     */
    @Suppress("DEPRECATION")
    internal fun install(
        fragment: MoneyOperationResultRefinanceFragment,
        args: MoneyOperationResultRefinanceFragmentArgs,
        block: FragmentScope.() -> Unit,
    ) {
        // requireActivity throws if the fragment is not attached, so this must run while an
        // activity is present.
        val fragmentScope = openScope(args)
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        // The factory resolves the view model from the fragment scope, so the view model's
        // dependencies come from the bindings above.
        val factory = fragmentScope.createViewModelFactory {
            getInternalViewModel(MoneyOperationResultViewModel::class)
        }
        // The binding goes through ViewModelProvider with the fragment as owner, so repeated
        // lookups return the view model already held for that fragment. The factory runs only when
        // none exists yet.
        fragmentScope.installViewModelBinding(MoneyOperationResultViewModel::class, args) {
            ViewModelProvider(fragmentScope.getInternalFragment(), factory)[MoneyOperationResultViewModel::class.java]
        }
        // The block runs last, after the view model binding exists, and closeOnDestroy closes the
        // scope when the fragment is destroyed.
        block(fragmentScope.closeOnDestroy())
    }
}
