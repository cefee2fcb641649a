/*
 * Supplies the source products available for metal operations as one RxJava Single.
 */
package com.zalsavel.feature.openmetalaccounts.domain.data

import com.zalsavel.legacy.domain.model.transfers.sources.Source
import io.reactivex.Single

interface MetalSourceRepository {
    fun getMetalSourceProducts(): Single<List<Source>>
}
