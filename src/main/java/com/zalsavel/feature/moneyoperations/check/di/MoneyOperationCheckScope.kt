/*
 * Builds the dependency-injection scope for the money-operation check screen. install opens a
 * child of the injected parent Toothpick scope that carries this feature's bindings, then adds the
 * activity module and turns it into a fragment scope. It then registers a view-model factory and
 * binding, and only after that hands the scope to the caller's block. The fragment layer has to
 * come after the feature module because some bound classes, such as
 * GetDetailedCheckDestinationInteractor, need the FragmentActivity.
 */
package com.zalsavel.feature.moneyoperations.check.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsInMemoryStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.moneyoperations.check.analytics.MoneyOperationCheckAnalyticsHandler
import com.zalsavel.feature.moneyoperations.check.analytics.MoneyOperationCheckAnalyticsSender
import com.zalsavel.feature.moneyoperations.check.data.MoneyOperationCheckDataRepository
import com.zalsavel.feature.moneyoperations.check.data.network.MoneyOperationCheckApi
import com.zalsavel.feature.moneyoperations.check.domain.GetCheckInteractor
import com.zalsavel.feature.moneyoperations.check.domain.GetDetailedCheckDestinationInteractor
import com.zalsavel.feature.moneyoperations.check.domain.MoneyOperationCheckRepository
import com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckFragment
import com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckFragmentArgs
import com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckViewModel
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import javax.inject.Inject

class MoneyOperationCheckScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Maps each interface to its implementation so that constructor injection inside the check
     * scope can resolve repository, storage, API and analytics dependencies.
     */
    private fun createModule() = module {
        bind<GetCheckInteractor>()
        bind<GetDetailedCheckDestinationInteractor>()
        bind<DetailedMoneyOperationsStorage>().toClass<DetailedMoneyOperationsInMemoryStorage>()
        bind<MoneyOperationCheckRepository>().toClass<MoneyOperationCheckDataRepository>()
        // providesSingleton makes the scope reuse one API instance instead of calling the provider
        // on each injection.
        bind<MoneyOperationCheckApi>().toProvider<MoneyOperationCheckApiProvider>().providesSingleton()
        bind<MoneyOperationCheckAnalyticsHandler>().toClass<MoneyOperationCheckAnalyticsSender>()
    }

    /**
     * Installs the feature module into the child scope named money_operation_check under
     * parentScope.
     */
    private fun openScope(): Scope = parentScope.openSubScope(
        "money_operation_check"
    ).installModules(
        createModule()
    )

    internal fun install(
        fragment: MoneyOperationCheckFragment,
        args: MoneyOperationCheckFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // The activity module must be installed before anything that injects FragmentActivity is
        // resolved from this scope.
        openScope()
            .installModules(FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
            .apply {
                // The factory resolves the view model from this scope. ViewModelProvider calls it
                // only when the fragment has no retained instance yet.
                val factory = createViewModelFactory {
                    getInternalViewModel(MoneyOperationCheckViewModel::class)
                }
                // Requests made through this binding go through ViewModelProvider, so the same
                // fragment gets back its retained instance instead of a fresh one.
                installViewModelBinding(MoneyOperationCheckViewModel::class, args) {
                    ViewModelProvider(
                        getInternalFragment(),
                        factory
                    ).get(MoneyOperationCheckViewModel::class.java)
                }
                // Runs last, after every binding above is in place, on the scope returned by
                // closeOnDestroy.
                block(closeOnDestroy())
            }
    }

    companion object
}
