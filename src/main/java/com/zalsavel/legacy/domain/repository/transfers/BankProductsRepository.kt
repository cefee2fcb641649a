/*
 * Declares where bank product lists come from, each delivered once as an RxJava Single.
 */
package com.zalsavel.legacy.domain.repository.transfers

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single

interface BankProductsRepository {

    fun getProductsForOffer(): Single<List<BankProduct>>

    fun getProducts(): Single<List<BankProduct>>
}
