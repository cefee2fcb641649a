/*
 * Prepares the injection scope for the broker document signing screen. A named child of the parent
 * scope binds BrokerDocsSignRepository to BrokerDocsSignDataRepository and provides
 * GetBrokerDocsSignInteractor. install then adds the activity, broker account, files and
 * investment documents modules to that same child and wraps it for BrokerDocsSignFragment. It
 * binds BrokerDocsSignViewModel through a ViewModelProvider owned by the fragment, and only then
 * passes the scope returned by closeOnDestroy to block.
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
import com.zalsavel.feature.domain.files.FilesModule
import com.zalsavel.feature.investment.openaccount.broker.data.BrokerDocsSignDataRepository
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerDocsSignInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerDocsSignRepository
import com.zalsavel.feature.investment.openaccount.broker.presentation.docssign.BrokerDocsSignFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.docssign.BrokerDocsSignViewModel
import com.zalsavel.feature.investment.openaccount.common.di.InvestmentDocumentsModule
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

private const val BROKER_DOCS_SIGN_SCOPE = "broker_docs_sign_scope"

class BrokerDocsSignScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope(): Scope = parentScope.openSubScope(BROKER_DOCS_SIGN_SCOPE)
        .installModules(brokerDocsSignModule())

    private fun brokerDocsSignModule(): Module = module {
        bind(BrokerDocsSignRepository::class).toClass(
            BrokerDocsSignDataRepository::class
        )
        // With no target class, the interactor is bound to itself and built from its injectable
        // constructor, with dependencies taken from this scope or its parents.
        bind(GetBrokerDocsSignInteractor::class)
    }

    internal fun install(fragment: BrokerDocsSignFragment, block: FragmentScope.() -> Unit) {
        // These modules go onto the child that already holds the signing module, so their bindings
        // are visible to everything resolved from this scope.
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
                FilesModule(),
                InvestmentDocumentsModule(),
            )
            .let { scope -> scope.asFragmentScope(fragment) }
            .also { scope ->
                scope.createViewModelFactory {
                    getInternalViewModel(BrokerDocsSignViewModel::class)
                }.also { factory ->
                    scope.installViewModelBinding(BrokerDocsSignViewModel::class, null) {
                        // The provider is keyed by the fragment, so an existing
                        // BrokerDocsSignViewModel is reused and the factory runs only the first
                        // time.
                        ViewModelProvider(scope.getInternalFragment(), factory)[BrokerDocsSignViewModel::class.java]
                    }
                }
            }.also { scope ->
                block(scope.closeOnDestroy())
            }
    }
}
