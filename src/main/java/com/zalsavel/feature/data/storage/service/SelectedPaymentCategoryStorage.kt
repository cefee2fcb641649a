/*
 * Contract for publishing a selected payment category and observing its changes.
 */
package com.zalsavel.feature.data.storage.service

import com.zalsavel.domain.entity.PaymentCategory
import io.reactivex.Observable

interface SelectedPaymentCategoryStorage {
    fun getLive(): Observable<PaymentCategory>
    fun set(category: PaymentCategory)
}
