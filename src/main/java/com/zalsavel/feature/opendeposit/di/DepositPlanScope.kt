/*
 * Builds the dependency-injection subscope for the deposit plan bottom sheet. install opens a
 * named child of the injected parent scope and installs the feature module and an activity module
 * into it. It then turns that child into a fragment scope and creates a view-model factory from
 * it. Finally it registers a binding that resolves DepositPlanViewModel with the sheet's args. The
 * caller's block gets the scope only after all of this, so anything it injects sees every binding.
 */
package com.zalsavel.feature.opendeposit.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositDataRepository
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersDataDepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositDataRepository
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositStorage
import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersStorage
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultStorage
import com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositAdditionalInfoInteractor
import com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanViewModel
import com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanBottomSheet
import com.zalsavel.feature.opendeposit.presentation.plan.DepositPlanBottomSheetArgs
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Name of the child scope opened under parentScope; Toothpick returns an existing child with this
 * name instead of creating a second one.
 */
private const val DEPOSIT_PLAN_SCOPE = "DEPOSIT_PLAN_SCOPE"

class DepositPlanScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Bindings for the plan screen's data and domain layers. The API provider and the result
     * storage are cached in the subscope that installs this module, so every consumer there shares
     * one instance. The other toClass bindings carry no singleton marker. The last two lines bind
     * the interactor classes to themselves.
     */
    fun depositPlanModule(): Module = module {
        bind<OpenDepositApi>().toProvider(OpenDepositApiProvider::class).providesSingleton()
        bind<OpenDepositRepository>().toClass(OpenDepositDataRepository::class)
        bind<AvailableDepositRepository>().toClass(AvailableDepositDataRepository::class)
        bind<DepositParametersRepository>().toClass(DepositParametersDataDepository::class)
        bind<DepositParametersStorage>().toClass(DepositParametersInMemoryStorage::class)
        bind<AvailableDepositStorage>().toClass(AvailableDepositInMemoryStorage::class)
        bind<OpenDepositResultStorage>().toClass(OpenDepositResultInMemoryStorage::class).singleton()
        bind<GetDepositAdditionalInfoInteractor>()
        bind<FetchAvailableDepositsInteractor>()
    }

    fun install(
        fragment: DepositPlanBottomSheet,
        args: DepositPlanBottomSheetArgs,
        block: (FragmentScope) -> Unit
    ) {
        // Modules are installed before the factory and view-model binding are made, so resolving
        // DepositPlanViewModel can reach the repositories, storages and activity module.
        val scope = parentScope.openSubScope(DEPOSIT_PLAN_SCOPE)
            .installModules(
                depositPlanModule(),
                FragmentActivityModule(fragment.requireActivity()),
            )
            .asFragmentScope(fragment)
        // The factory builds the view model from this scope's bindings. ViewModelProvider reuses
        // an instance already held in the fragment's store, so the factory runs only when none
        // exists.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(DepositPlanViewModel::class)
        }
        // The view model is obtained from the fragment's ViewModelProvider, backed by this scope's factory
        scope.installViewModelBinding(DepositPlanViewModel::class, args) {
            ViewModelProvider(scope.getInternalFragment(), factory).get(DepositPlanViewModel::class.java)
        }
        // block runs last and receives the scope returned by closeOnDestroy.
        block(scope.closeOnDestroy())
    }
}
