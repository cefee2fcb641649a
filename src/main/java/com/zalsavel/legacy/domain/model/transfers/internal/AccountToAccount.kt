/*
 * Models an account-to-account internal transfer. The constructor arguments are packed into an
 * AccountToAccountRequest, and url gives the fixed relative endpoint path.
 */
package com.zalsavel.legacy.domain.model.transfers.internal

import com.zalsavel.legacy.data.network.api.request.transfers.internal.AccountToAccountRequest
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.longMoneyToDouble

class AccountToAccount(
    fromAccountNumber: String,
    toAccountNumber: String,
    originalAmount: Money,
    convertedAmount: Money = originalAmount,
    conversionRate: Double?,
    conversionRateId: String? = null
) : InternalTransfer {

    override val url: String
        get() = "account/toaccount/"

    /**
     * This is built once at construction. Both amounts are converted with longMoneyToDouble. When
     * convertedAmount is omitted it equals originalAmount, so the two amount and currency pairs
     * match.
     */
    override val params = AccountToAccountRequest(
        fromAccountNumber,
        toAccountNumber,
        originalAmount.amount.longMoneyToDouble(),
        originalAmount.currency,
        convertedAmount.amount.longMoneyToDouble(),
        convertedAmount.currency,
        conversionRate,
        conversionRateId
    )
}
