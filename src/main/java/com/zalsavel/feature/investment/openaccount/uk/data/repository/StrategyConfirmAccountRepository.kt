/*
 * Contract for confirming the account from collected session data, emitting the new
 * InvestmentAccountId once through an RxJava Single.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.feature.investment.openaccount.uk.data.UkSessionData

import io.reactivex.Single

interface StrategyConfirmAccountRepository {
    fun confirmAccount(ukSessionData: UkSessionData): Single<InvestmentAccountId>
}
