/*
 * Contract for the calculator amount and source; source stays null until a setSource call finds a
 * matching product.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Completable

interface UkCalculatorRepository {

    var amount: Money

    val source: BankProduct?

    fun setSource(productId: String): Completable

}
