/*
 * Opens a products_feature sub-scope under the injected parent scope and installs the products
 * bindings together with CodeScanModule. It hands that scope to a caller's block, then calls close
 * on it, so any instances must be resolved inside the block.
 */
package com.zalsavel.feature.products.di

import com.zalsavel.feature.codescan.di.CodeScanModule
import com.zalsavel.library.extensions.close
import javax.inject.Inject
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import com.zalsavel.feature.products.data.ProductsDataStorage
import com.zalsavel.feature.products.domain.GetPaymentSchemeInteractor
import com.zalsavel.feature.products.domain.ProductsStorage

internal class ProductsFeatureScope @Inject constructor(
    private val parentScope: Scope
) {

    private fun createModule() = module {
        // Binding with no target makes Toothpick build the interactor class itself through its
        // injectable constructor.
        bind<GetPaymentSchemeInteractor>()
        bind<ProductsStorage>().toClass<ProductsDataStorage>()
    }

    /**
     * Each call opens a fresh sub-scope and runs block on it before close.
     */
    fun install(block: (Scope) -> Unit) {
        parentScope.openSubScope("products_feature")
            .installModules(
                createModule(),
                CodeScanModule()
            )
            .also(block)
            .close()
    }

}
