/*
 * Toothpick module that binds the ProductsFeature interface to ProductsFeatureImpl, so injecting
 * ProductsFeature yields that implementation.
 */
package com.zalsavel.feature.products

import com.zalsavel.feature.api.products.ProductsFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ProductsFeatureModule : Module() {
    init {
        bind<ProductsFeature>()
            .toClass<ProductsFeatureImpl>()
    }
}
