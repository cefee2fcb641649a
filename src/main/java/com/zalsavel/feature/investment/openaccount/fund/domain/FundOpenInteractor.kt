/*
 * Reads and writes the fund-opening session data kept in FundProductRepository. The payer amount
 * is built by mapping the stored session into Money. The email update reads the current session,
 * copies it with the new email and writes it back, so every other field is kept.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository
import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

class FundOpenInteractor @Inject constructor(
    private val repository: FundProductRepository
) {

    val payerAmount: Maybe<Money>
        get() = repository.getSessionData().map(::toMoney)

    fun setSessionData(data: FundSessionData): Completable = repository.setSessionData(data)

    fun updateEmailSessionData(email: String): Completable {
        // If the stored session Maybe is empty, flatMapCompletable completes without writing
        // anything.
        return repository.getSessionData().flatMapCompletable {
            withEmail(email, it)
        }
    }

    private fun toMoney(data: FundSessionData): Money {
        // A null currency code becomes an empty string rather than failing.
        return Money(data.payerAmount, data.currencyCode.orEmpty())
    }

    private fun withEmail(email: String, data: FundSessionData): Completable {
        return repository.setSessionData(data.copy(email = email))
    }
}
