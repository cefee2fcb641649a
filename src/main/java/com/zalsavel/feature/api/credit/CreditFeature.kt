/*
 * Declares an overdue slider Widget and a cache update that links repayment accounts to an account
 * number.
 */
package com.zalsavel.feature.api.credit

import com.zalsavel.domain.entity.products.Widget

import io.reactivex.Completable

interface CreditFeature {
    val overdueSliderWidget: Widget<out Any>

    fun updateCreditRepaymentAccountsInCache(accNum: String, accounts: List<String>): Completable
}
