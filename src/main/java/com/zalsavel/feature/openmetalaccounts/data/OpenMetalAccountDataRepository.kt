/*
 * Opens a metal account by packing the caller's payment source, amounts and rate into one
 * OpenMetalAccountRequest and posting it; convert turns the response into OpenMetalAccountDetails.
 * No scheduler is applied, so the caller chooses the threads.
 */
package com.zalsavel.feature.openmetalaccounts.data

import com.zalsavel.feature.openmetalaccounts.data.network.MetalAccountInfo
import com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountApi
import com.zalsavel.feature.openmetalaccounts.data.network.OpenMetalAccountRequest
import com.zalsavel.feature.openmetalaccounts.data.network.PayerAmount
import com.zalsavel.feature.openmetalaccounts.data.network.PayerInfo
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountDetails
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountRepository
import com.zalsavel.legacy.data.utils.convert

import io.reactivex.Single

import java.math.BigDecimal

import javax.inject.Inject

class OpenMetalAccountDataRepository @Inject constructor(
    val api: OpenMetalAccountApi
) : OpenMetalAccountRepository {

    /**
     * accNum and virtualCardNum are passed to PayerInfo as given, and either may be null.
     * sourceAmount keeps its BigDecimal precision, while metalAmount and rate travel as Double.
     */
    override fun openAccount(
        accNum: String?,
        virtualCardNum: String?,
        sourceAmount: BigDecimal,
        sourceCurrency: String,
        metalProductCode: String,
        metalAmount: Double,
        metalCurrency: String,
        rate: Double,
        superToken: String?
    ): Single<OpenMetalAccountDetails> {
        // superToken goes out as the Authorization header, and Retrofit leaves the header out when
        // it is null.
        return api.openMetalAccount(
            openMetalAccount = OpenMetalAccountRequest(
                payerInfo = PayerInfo(accNum, virtualCardNum),
                payerAmount = PayerAmount(amount = sourceAmount, currency = sourceCurrency),
                metalAccountInfo = MetalAccountInfo(
                    productCode = metalProductCode,
                    amount = metalAmount,
                    currency = metalCurrency
                ),
                rate = rate
            ),
            superToken = superToken
        ).convert()
    }

}
