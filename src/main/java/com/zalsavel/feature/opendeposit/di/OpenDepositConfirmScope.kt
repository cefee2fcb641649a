/*
 * Builds the dependency-injection subscope for the open-deposit confirmation fragment. install
 * opens a named child of the injected parent scope with this file's module, OtpHandlerModule and
 * an activity module, and converts it to a fragment scope. It then registers
 * OpenDepositConfirmViewModel through the fragment's ViewModelProvider, using a factory backed by
 * that scope. Unlike the plan scope, the view-model binding gets null where the plan scope passes
 * fragment arguments.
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
import com.zalsavel.feature.data.handler.otp.OtpHandlerModule
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsHandler
import com.zalsavel.feature.opendeposit.analytics.OpenDepositAnalyticsSender
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanDataRepository
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositDataRepository
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository
import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.depositplan.DepositPlanStorage
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultInMemoryStorage
import com.zalsavel.feature.opendeposit.data.storage.result.OpenDepositResultStorage
import com.zalsavel.feature.opendeposit.domain.depositplan.GetDepositPlanInteractor
import com.zalsavel.feature.opendeposit.domain.opendeposit.OpenDepositInteractor
import com.zalsavel.feature.opendeposit.presentation.confirm.LocalOpenDepositConfirmNavigator
import com.zalsavel.feature.opendeposit.presentation.confirm.LocalOpenDepositConfirmNavigatorImpl
import com.zalsavel.feature.opendeposit.presentation.confirm.OpenDepositConfirmFragment
import com.zalsavel.feature.opendeposit.presentation.confirm.OpenDepositConfirmViewModel
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Child scope name; opening it again under the same parent yields the existing child rather than a
 * new one.
 */
private const val OPEN_DEPOSIT_CONFIRM_SCOPE = "open_deposit_confirm"

class OpenDepositConfirmScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * Private, so these bindings are installed only through install. They cover the plan lookup,
     * opening the deposit, a local navigator and analytics. OpenDepositApi and
     * OpenDepositResultStorage are cached in the subscope that installs this module, while the
     * remaining toClass bindings have no singleton marker.
     */
    private fun createModule(): Module = module {

        bind<DepositPlanStorage>().toClass(DepositPlanInMemoryStorage::class)
        bind<OpenDepositRepository>().toClass(OpenDepositDataRepository::class)
        bind<DepositPlanRepository>().toClass(DepositPlanDataRepository::class)
        bind<OpenDepositApi>().toProvider(OpenDepositApiProvider::class).providesSingleton()
        bind<OpenDepositResultStorage>().toClass(OpenDepositResultInMemoryStorage::class).singleton()
        bind<OpenDepositInteractor>()
        bind<GetDepositPlanInteractor>()
        bind<LocalOpenDepositConfirmNavigator>().toClass(LocalOpenDepositConfirmNavigatorImpl::class)
        bind<OpenDepositAnalyticsHandler>().toClass(OpenDepositAnalyticsSender::class)
    }

    internal fun install(fragment: OpenDepositConfirmFragment, block: (FragmentScope) -> Unit) {
        // All three modules go in before the factory exists, so the view model can depend on OTP
        // handling, the activity module and the deposit bindings.
        val scope = parentScope.openSubScope(OPEN_DEPOSIT_CONFIRM_SCOPE)
            .installModules(createModule(), OtpHandlerModule(), FragmentActivityModule(fragment.requireActivity()))
            .asFragmentScope(fragment)
        val factory = scope.createViewModelFactory {
            getInternalViewModel(OpenDepositConfirmViewModel::class)
        }
        // The view model is obtained from the fragment's ViewModelProvider, backed by this scope's factory
        scope.installViewModelBinding(OpenDepositConfirmViewModel::class, null) {
            // ViewModelProvider returns the instance already stored for the fragment if there is
            // one, so the factory builds a new view model only when the store lacks it.
            ViewModelProvider(scope.getInternalFragment(), factory).get(OpenDepositConfirmViewModel::class.java)
        }
        // block is called last with the scope returned by closeOnDestroy, after every binding is
        // in place.
        block(scope.closeOnDestroy())
    }
}
