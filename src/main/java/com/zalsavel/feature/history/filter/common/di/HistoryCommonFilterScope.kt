/*
 * Sets up the Toothpick scope for the shared history filter screen. install opens a child of the
 * history scope named after the product id, then binds a per-scope UnboundMemory and the three
 * filter result mediators. It then wraps the scope for the fragment, binds the view model,
 * arranges for the scope to close on destroy and only then runs the caller's block. Since the
 * mediators are singletons of this scope, everything resolved from it shares one instance of each.
 */
package com.zalsavel.feature.history.filter.common.di

import androidx.lifecycle.ViewModelProvider
import com.zalsavel.base.data.storage.UnboundMemory
import com.zalsavel.base.data.storage.fillFrom
import com.zalsavel.base.presentation.di.FragmentScope
import com.zalsavel.base.presentation.di.asFragmentScope
import com.zalsavel.base.presentation.di.internalFragment
import com.zalsavel.base.presentation.di.extensions.createViewModelFactory
import com.zalsavel.base.presentation.di.extensions.getInternalViewModel
import com.zalsavel.base.presentation.di.extensions.installViewModelBinding
import com.zalsavel.feature.history.common.presentation.filter.category.HistoryCategoryFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.period.HistoryPeriodFilterResultMediator
import com.zalsavel.feature.history.common.presentation.filter.products.HistoryProductsFilterResultMediator
import com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterFragment
import com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterFragmentArgs
import com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterViewModel
import com.zalsavel.feature.history.list.di.HistoryScope
import com.zalsavel.library.extensions.bindInstance
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class HistoryCommonFilterScope @Inject constructor(private val parentScope: Scope) {

    fun install(
        fragment: HistoryCommonFilterFragment,
        arguments: HistoryCommonFilterFragmentArgs,
        block: FragmentScope.() -> Unit
    ) {
        // Each step returns the scope so they can be chained. Bindings are installed before block
        // runs, so lookups made in block can see them.
        val closeOnDestroyScope = open(parentScope, arguments.productId)
            .installCommonModule()
            .asFragmentScope(fragment)
            .installViewModelBindings(arguments)
            .closeOnDestroy()
        closeOnDestroyScope.block()
    }

    private fun Scope.installCommonModule(): Scope {
        return apply {
            installModules(
                module {
                    // The module lambda runs before installModules, so getInstance still resolves
                    // the UnboundMemory visible from the parent chain. This scope then gets its
                    // own new instance, filled from that one, instead of the inherited instance.
                    bindInstance(
                        UnboundMemory().fillFrom(
                            this@installCommonModule.getInstance(UnboundMemory::class.java, null)
                        )
                    )
                    // singleton() keeps one instance per this scope, shared by everything resolved
                    // from it.
                    bind<HistoryPeriodFilterResultMediator>().singleton()
                    bind<HistoryProductsFilterResultMediator>().singleton()
                    bind<HistoryCategoryFilterResultMediator>().singleton()
                }
            )
        }
    }

    private fun FragmentScope.installViewModelBindings(
        arguments: HistoryCommonFilterFragmentArgs
    ): FragmentScope {
        // The factory only builds the view model from the scope when the provider has none stored
        // yet.
        val viewModelFactory = createViewModelFactory {
            getInternalViewModel(HistoryCommonFilterViewModel::class)
        }
        return apply {
            installViewModelBinding(HistoryCommonFilterViewModel::class, arguments) {
                // ViewModelProvider caches the view model in internalFragment's ViewModelStore, so
                // repeated lookups return the same instance while that store lives.
                ViewModelProvider(internalFragment, viewModelFactory).get(HistoryCommonFilterViewModel::class.java)
            }
        }
    }

    companion object {

        @JvmStatic
        fun open(parentScope: Scope, productId: String?): Scope {
            // productId is put into the scope name as-is. A null id gives the name
            // "history_common_filter_null", and calls with equal ids produce the same name.
            return HistoryScope.open(parentScope, productId).openSubScope("history_common_filter_$productId")
        }
    }
}
