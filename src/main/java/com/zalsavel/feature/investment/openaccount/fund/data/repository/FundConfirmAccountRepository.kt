/*
 * Contract for confirming the fund account, which yields the resulting InvestmentAccountId.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository

import com.zalsavel.domain.entity.investments.InvestmentAccountId

import io.reactivex.Single

interface FundConfirmAccountRepository {
    fun confirmAccount(): Single<InvestmentAccountId>
}
