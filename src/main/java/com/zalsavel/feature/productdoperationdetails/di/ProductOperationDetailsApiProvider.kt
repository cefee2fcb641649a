/*
 * Supplies ProductOperationDetailsApi to Toothpick by building it through the shared ApiFactory.
 */
package com.zalsavel.feature.productdoperationdetails.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.productdoperationdetails.data.network.ProductOperationDetailsApi
import javax.inject.Inject
import javax.inject.Provider

internal class ProductOperationDetailsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ProductOperationDetailsApi> {

    override fun get(): ProductOperationDetailsApi {
        // The scope binds this provider with providesSingleton, so this runs once per opened
        // scope.
        return apiFactory.create(ProductOperationDetailsApi::class, null)
    }

}
