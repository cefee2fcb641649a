/*
 * Keeps the selected payment category in a BehaviorSubject owned by this instance, not in
 * SessionMemory.
 */
package com.zalsavel.feature.data.storage.service

import com.zalsavel.domain.entity.PaymentCategory
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SelectedPaymentCategoryDataStorage @Inject constructor() :
    SelectedPaymentCategoryStorage {
    
    private var categorySubject: BehaviorSubject<PaymentCategory> =
        BehaviorSubject.create()
    
    /**
     * New subscribers receive the latest category at once, or nothing until set is first called.
     */
    override fun getLive(): Observable<PaymentCategory> =
        categorySubject
    
    override fun set(category: PaymentCategory) {
        categorySubject.onNext(category)
    }
}
