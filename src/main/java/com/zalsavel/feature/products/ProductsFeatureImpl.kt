/*
 * Implements ProductsFeature by resolving a GetPaymentSchemeInteractor once, during construction,
 * from a temporary sub-scope. Payment-scheme lookups then run through that interactor and are
 * scheduled with threadScheduler's IO-to-UI helper.
 */
package com.zalsavel.feature.products

import com.zalsavel.domain.entity.codescan.SchemeResult
import com.zalsavel.feature.api.products.ProductsFeature
import com.zalsavel.feature.products.di.ProductsFeatureScope
import com.zalsavel.feature.products.domain.GetPaymentSchemeInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

internal class ProductsFeatureImpl @Inject constructor(
    scope: ProductsFeatureScope,
    val threadScheduler: ThreadScheduler
) : ProductsFeature {

    /**
     * Assigned inside init. The install block runs synchronously, so this field is set before the
     * constructor returns.
     */
    private lateinit var getPaymentSchemeInteractor: GetPaymentSchemeInteractor

    init {
        scope.install {
            getPaymentSchemeInteractor = it.getInstance(GetPaymentSchemeInteractor::class.java, null)
        }
    }

    override fun getPaymentScheme(url: String): Single<SchemeResult?> {
        // Widens the element type to nullable SchemeResult to match the interface signature.
        val stream = getPaymentSchemeInteractor.invoke(url).map<SchemeResult?> { it }
        return stream.scheduleIoToUi(threadScheduler)
    }
}
