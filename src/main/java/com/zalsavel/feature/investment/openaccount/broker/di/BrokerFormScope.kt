/*
 * Builds the Toothpick dependency-injection scope for the broker form screen. A child of the
 * injected parentScope gets the form's repository, interactor and analytics bindings. install then
 * adds the activity and account modules and wraps the result as a FragmentScope for the fragment.
 * It also routes BrokerFormViewModel through the fragment's ViewModelProvider, and the caller's
 * block runs last, on the finished scope.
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
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerFormDataRepository
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAnalyticsDataRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerQuestionnairesInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository
import com.zalsavel.feature.investment.openaccount.broker.presentation.form.BrokerFormFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.form.BrokerFormViewModel
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class BrokerFormScope @Inject constructor(
    val parentScope: Scope
) {

    /**
     * This is a getter, not a stored value, so every read calls openSubScope with the same name
     * and installs brokerFormModule again; install reads it once per call.
     */
    private val scope: Scope
        get() = parentScope.openSubScope("broker_form_scope")
            .installModules(
                brokerFormModule()
            )

    /**
     * The fragment must be attached, since requireActivity throws otherwise. closeOnDestroy is
     * applied before block runs, so block sees every binding made here.
     */
    internal fun install(fragment: BrokerFormFragment, block: FragmentScope.() -> Unit) {
        scope.installModules(
            FragmentActivityModule(fragment.requireActivity()),
            BrokerAccountModule()
        ).asFragmentScope(fragment).apply {
            val factory = createViewModelFactory {
                getInternalViewModel(BrokerFormViewModel::class)
            }
            // Requests for BrokerFormViewModel go through ViewModelProvider. The fragment's store
            // returns an instance it already holds, and only otherwise calls the factory, which
            // builds the view model from this scope.
            installViewModelBinding(BrokerFormViewModel::class, null) {
                ViewModelProvider(getInternalFragment(), factory).get(BrokerFormViewModel::class.java)
            }
        }.closeOnDestroy().also(block)
    }

    private fun brokerFormModule(): Module {
        return module {
            // Interfaces map to their data implementations, while each bare bind below registers a
            // class to itself, so Toothpick builds it through its injectable constructor.
            bind<BrokerFormRepository>().toClass<BrokerFormDataRepository>()
            bind<GetBrokerQuestionnairesInteractor>()
            bind<GetBrokerHasIiaInteractor>()
            bind<InvestmentsAnalyticsSender>()
            bind<BrokerAnalyticsRepository>().toClass<BrokerAnalyticsDataRepository>()
        }
    }

}
