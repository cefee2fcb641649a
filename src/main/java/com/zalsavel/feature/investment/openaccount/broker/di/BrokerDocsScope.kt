/*
 * Builds the dependency scope for the broker documents screen: a named child of the injected
 * parent scope in which DocumentFactory resolves to BrokerDocumentFactory. install adds the
 * activity and broker account modules on top of it and turns the result into a FragmentScope for
 * the fragment. It then registers how BrokerDocsViewModel is obtained, and only after that hands
 * the scope to the caller's block.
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
import com.zalsavel.feature.investment.openaccount.broker.data.factory.BrokerDocumentFactory
import com.zalsavel.feature.investment.openaccount.broker.presentation.docs.BrokerDocsFragment
import com.zalsavel.feature.investment.openaccount.broker.presentation.docs.BrokerDocsViewModel
import com.zalsavel.feature.investment.openaccount.common.data.factory.DocumentFactory
import javax.inject.Inject
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * Toothpick returns the child already open under this name below parentScope, so repeated opens
 * reach the same scope.
 */
private const val BROKER_DOCS_INFO_SCOPE = "broker_docs_info_scope"

class BrokerDocsScope @Inject constructor(
    val parentScope: Scope
) {

    private fun openScope(): Scope = parentScope.openSubScope(BROKER_DOCS_INFO_SCOPE)
        .installModules(brokerDocsInfoModule())

    private fun brokerDocsInfoModule(): Module = module {
        // Code that asks this scope for DocumentFactory gets the broker variant.
        bind(DocumentFactory::class).toClass(
            BrokerDocumentFactory::class
        )
    }

    internal fun install(fragment: BrokerDocsFragment, block: FragmentScope.() -> Unit) {
        openScope()
            .installModules(
                FragmentActivityModule(fragment.requireActivity()),
                BrokerAccountModule(),
            )
            .let { scope -> scope.asFragmentScope(fragment) }
            .also { scope ->
                scope.createViewModelFactory {
                    getInternalViewModel(BrokerDocsViewModel::class)
                }.also { factory ->
                    scope.installViewModelBinding(BrokerDocsViewModel::class, null) {
                        // A ViewModelProvider owned by the fragment returns the ViewModel it
                        // already holds and calls factory only when none exists, so every
                        // injection shares one instance.
                        ViewModelProvider(scope.getInternalFragment(), factory)[BrokerDocsViewModel::class.java]
                    }
                }
            }.also { scope ->
                block(
                    scope.closeOnDestroy()
                )
            }
    }
}
