/*
 * Hands the selected ProductInfo list from a products filter to observers through a
 * PublishSubject. Values sent before anyone subscribes are lost, and an empty list is forwarded
 * unchanged.
 */
package com.zalsavel.feature.history.common.presentation.filter.products

import com.zalsavel.feature.history.common.domain.product.ProductInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class HistoryProductsFilterResultMediator @Inject constructor() {

    private val productsResults = PublishSubject.create<List<ProductInfo>>()

    fun observe(): Observable<List<ProductInfo>> = this.productsResults

    fun returnResult(value: List<ProductInfo>) {
        this.productsResults.onNext(value)
    }
}
