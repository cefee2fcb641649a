/*
 * Requests opening a metal account funded with a source amount and currency, giving the metal
 * product, metal amount and rate, and returns the outcome once as an RxJava Single.
 */
package com.zalsavel.feature.openmetalaccounts.domain.data

import io.reactivex.Single
import java.math.BigDecimal

interface OpenMetalAccountRepository {
    fun openAccount(
        accNum: String?,
        virtualCardNum: String?,
        sourceAmount: BigDecimal,
        sourceCurrency: String,
        metalProductCode: String,
        metalAmount: Double,
        metalCurrency: String,
        rate: Double,
        superToken: String?
    ): Single<OpenMetalAccountDetails>
}
