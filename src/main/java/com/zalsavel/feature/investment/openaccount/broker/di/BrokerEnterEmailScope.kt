/*
 * Sets up the injection scope for the broker email entry screen. openScope creates a named child
 * of the parent scope that holds the email suggestion repository and two interactors. install
 * stacks the activity and broker account modules on it and converts it to a FragmentScope tied to
 * BrokerEnterEmailFragment. It then registers the ViewModel binding, and finally runs block with
 * the scope from closeOnDestroy, so block sees all of these bindings.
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
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerEmailDataSuggestionRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.GetEmailSuggestionsInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail.BrokerEnterEmailFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail.BrokerEnterEmailViewModel
import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.feature.investment.openaccount.common.domain.UpdateEmailSuggestionInteractor
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val BROKER_ENTER_EMAIL_SCOPE = "broker_enter_email_scope"

class BrokerEnterEmailScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope(): Scope {
        return parentScope.openSubScope(BROKER_ENTER_EMAIL_SCOPE)
            .installModules(brokerEnterEmailModule())
    }

    private fun brokerEnterEmailModule(): Module = module {
        // Inside this scope, EmailSuggestionRepository resolves to the broker implementation.
        bind(EmailSuggestionRepository::class).toClass(
            BrokerEmailDataSuggestionRepository::class
        )
        // Both interactors are bound to themselves and created from their injectable constructors.
        bind(GetEmailSuggestionsInteractor::class)
        bind(UpdateEmailSuggestionInteractor::class)
    }

    internal fun install(fragment: BrokerEnterEmailFragment, block: FragmentScope.() -> Unit) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
            )
            .asFragmentScope(fragment)
            .also { scope ->
                scope.createViewModelFactory {
                    getInternalViewModel(BrokerEnterEmailViewModel::class)
                }.also { factory ->
                    scope.installViewModelBinding(BrokerEnterEmailViewModel::class, null) {
                        // The fragment-owned provider hands back the existing
                        // BrokerEnterEmailViewModel when one is stored and uses factory only to
                        // create the first instance.
                        ViewModelProvider(scope.getInternalFragment(), factory)[BrokerEnterEmailViewModel::class.java]
                    }
                }
            }.also { scope ->
                block(scope.closeOnDestroy())
            }
    }
}
