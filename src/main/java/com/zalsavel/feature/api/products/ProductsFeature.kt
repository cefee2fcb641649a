package com.zalsavel.feature.api.products

import com.zalsavel.domain.entity.codescan.SchemeResult
import io.reactivex.Single

/**
 * Emits a nullable SchemeResult, so callers must handle null for a url.
 */
interface ProductsFeature {


    /**
     * Resolves the payment scheme for the given url.
     */
    fun getPaymentScheme(url: String): Single<SchemeResult?>
}
