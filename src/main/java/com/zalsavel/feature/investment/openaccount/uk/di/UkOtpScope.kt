/*
 * Builds the dependency-injection scope for the UK OTP screen, following the same steps as the
 * individual account scope. install opens a child named uk_otp_scope under the injected parent
 * scope. That child maps the shared investment OTP and analytics interfaces to their UK
 * implementations and registers the OTP interactors. Activity and UkAccountModule bindings are
 * added next, and the scope is wrapped as a FragmentScope. A ViewModel binding is then installed
 * with the fragment's arguments, and the scope is handed to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository
import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkOtpDataRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.ValidateUkOtpInteractor
import com.zalsavel.feature.investment.openaccount.uk.presentation.otp.UkOtpFragment
import com.zalsavel.feature.investment.openaccount.uk.presentation.otp.UkOtpFragmentArgs
import com.zalsavel.feature.investment.openaccount.uk.presentation.otp.UkOtpViewModel
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class UkOtpScope @Inject constructor(
        val parentScope: Scope
) {

    /**
     * Every call opens the uk_otp_scope child and installs this feature's module into it, so those
     * bindings are present before install adds more.
     */
    private fun openScope(): Scope {
        return parentScope.openSubScope("uk_otp_scope").installModules(createModule())
    }

    private fun createModule(): Module {
        return module {
            // The common InvestmentOtpRepository interface resolves to the UK implementation only
            // inside this scope, so code written against the interface gets UK behaviour here.
            bind<InvestmentOtpRepository>().toClass<UkOtpDataRepository>()
            // In the same way, InvestmentAnalyticsRepository resolves to UkAnalyticsRepository
            // within this scope.
            bind<InvestmentAnalyticsRepository>().toClass<UkAnalyticsRepository>()
            // These bindings have no target, so each class is built through its own injectable
            // constructor inside this scope.
            bind<ValidateUkOtpInteractor>()
            bind<OtpResendInteractor>()
            bind<HasIiaOtpInteractor>()
            bind<InvestmentsAnalyticsSender>()
        }
    }

    internal fun install(
            fragment: UkOtpFragment,
            args: UkOtpFragmentArgs,
            block: FragmentScope.() -> Unit
    ) {
        // requireActivity throws when the fragment is detached, so the activity binding requires
        // install to be called while the fragment is attached.
        val scope = openScope()
                .installModules(
                        FragmentActivityModule(fragment.requireActivity()),
                        UkAccountModule()
                )
                .asFragmentScope(fragment)

        // The factory is built first because the binding below uses it.
        val factory = scope.createViewModelFactory {
            getInternalViewModel(UkOtpViewModel::class)
        }
        scope.installViewModelBinding(UkOtpViewModel::class, args) {
            // Because ViewModelProvider reuses a stored instance for the same owner, the factory
            // runs only when no UkOtpViewModel is stored yet.
            ViewModelProvider(scope.getInternalFragment(), factory).get(UkOtpViewModel::class.java)
        }
        // The block is given the scope returned by closeOnDestroy.
        block(scope.closeOnDestroy())
    }
}
