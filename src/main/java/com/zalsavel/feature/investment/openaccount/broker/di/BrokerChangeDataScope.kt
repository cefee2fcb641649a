/*
 * Builds the dependency scope for the broker personal data change screen. The named child scope
 * first gets a module binding ApplyAtmsAndOfficesFiltersInteractor. install then adds activity,
 * ATMs-and-offices and broker account modules and wraps the result as a FragmentScope. It exposes
 * the ViewModel through ViewModelProvider and sets the scope to close on fragment destruction
 * before passing it to the caller's block.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.base.presentation.di.getInternalFragment
import com.zalsavel.base.presentation.di.module.FragmentActivityModule
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesModule
import com.zalsavel.feature.atmsandoffices.domain.ApplyAtmsAndOfficesFiltersInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.changedata.BrokerChangeDataViewModel
import com.zalsavel.feature.investment.openaccount.broker.presentation.changedata.BrokerChangePersonalDataFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Because the name is fixed, reopening from the same parent returns the existing child scope.
 */
private const val BROKER_CHANGE_DATA_SCOPE = "broker_change_data_scope"

/**
 * Broker change data scope
 * */
class BrokerChangeDataScope @Inject constructor(val parentScope: Scope) {

    private fun brokerChangeDataModule(): Module = module {

        // bind without a target binds the class to itself, so Toothpick builds the interactor from
        // its own injectable constructor.
        bind<ApplyAtmsAndOfficesFiltersInteractor>()
    }

    private fun openChangeDataScope(): Scope {
        return parentScope.openSubScope(BROKER_CHANGE_DATA_SCOPE)
            .installModules(brokerChangeDataModule())
    }

    internal fun install(fragment: BrokerChangePersonalDataFragment, block: FragmentScope.() -> Unit) {
        openChangeDataScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                AtmsAndOfficesModule(),
                BrokerAccountModule()
            )
            .asFragmentScope(fragment)
            .also { scope ->
                val factory = scope.createViewModelFactory {
                    getInternalViewModel(BrokerChangeDataViewModel::class)
                }

                // Lookups go through ViewModelProvider on the scope's fragment, so a retained
                // ViewModel is reused. The factory above is called only when none exists.
                scope.installViewModelBinding(BrokerChangeDataViewModel::class, null) {
                    ViewModelProvider(scope.getInternalFragment(), factory).get(BrokerChangeDataViewModel::class.java)
                }
            }
            .closeOnDestroy()
            .let(block)
    }
}
