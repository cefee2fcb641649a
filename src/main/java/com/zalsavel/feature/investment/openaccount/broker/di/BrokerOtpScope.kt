/*
 * Builds the Toothpick dependency-injection scope for the broker one-time-password screen. A child
 * of parentScope holds the OTP repository, the send, resend and validate interactors, the OTP
 * timer and analytics. install then adds the activity and account modules, makes the scope a
 * FragmentScope for the fragment and routes BrokerOtpViewModel through the fragment's
 * ViewModelProvider. The caller's block runs only after all of this is in place.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerOtpDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAnalyticsDataRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.otp.ResendBrokerOtpInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.otp.SendBrokerOtpInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.otp.ValidateBrokerOtpInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOtpRepository
import com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpViewModel
import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BrokerOtpScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * This is recomputed on each read: it opens the sub-scope named broker_otp_scope and installs
     * brokerOtpModule into it, so it is kept apart from the form screen's sub-scope.
     */
    private val scope: Scope
        get() = parentScope.openSubScope("broker_otp_scope")
            .installModules(
                brokerOtpModule()
            )

    /**
     * The fragment must be attached, because requireActivity throws otherwise; block receives the
     * scope only after the view model binding exists.
     */
    internal fun install(fragment: BrokerOtpFragment, block: FragmentScope.() -> Unit) {
        scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            BrokerAccountModule()
        ).asFragmentScope(fragment).apply {
            // The factory resolves the view model from this scope, so its constructor dependencies
            // come from the modules installed above and from the parent chain.
            val factory = createViewModelFactory {
                getInternalViewModel(BrokerOtpViewModel::class)
            }
            // Injection of BrokerOtpViewModel goes through the fragment's ViewModelProvider, which
            // reuses an instance already in its store and calls the factory only when none is
            // held.
            installViewModelBinding(BrokerOtpViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), factory).get(BrokerOtpViewModel::class.java)
            }
        }.closeOnDestroy().also(block)
    }

    private fun brokerOtpModule(): Module {
        return module {
            // Repository interfaces map to data implementations, while each bare bind registers
            // the class to itself for constructor injection.
            bind<BrokerOtpRepository>().toClass<BrokerOtpDataRepository>()
            bind<BrokerAnalyticsRepository>().toClass<BrokerAnalyticsDataRepository>()
            bind<InvestmentOtpTimerInteractor>()
            bind<SendBrokerOtpInteractor>()
            bind<ResendBrokerOtpInteractor>()
            bind<ValidateBrokerOtpInteractor>()
            bind<GetBrokerHasIiaInteractor>()
            bind<InvestmentsAnalyticsSender>()
        }
    }

}
