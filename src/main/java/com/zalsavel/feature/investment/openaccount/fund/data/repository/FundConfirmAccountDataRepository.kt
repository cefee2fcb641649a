/*
 * Confirms opening a fund account over the network, building the request from the session data
 * kept in FundProductStorage. confirmAccount reads the access token and wraps it with
 * NetworkConstants.superToken. It then chains the stored FundSessionData into
 * requestConfirmAccount, and convert() maps that API response into an InvestmentAccountId.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.fund.data.network.FundAccountApi
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.FundConfirmAccountRequest
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.PayerAmount
import com.zalsavel.feature.investment.openaccount.fund.data.network.entity.PayerInfo
import com.zalsavel.feature.investment.openaccount.fund.data.storage.FundProductStorage
import com.zalsavel.feature.investment.openaccount.fund.domain.entity.FundSessionData
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.converter.longMoneyToDouble

import io.reactivex.Single

import javax.inject.Inject

class FundConfirmAccountDataRepository @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val fundProductStorage: FundProductStorage,
    private val api: FundAccountApi
) : FundConfirmAccountRepository {

    /**
     * The token is read when confirmAccount is called, not when the returned Single is subscribed,
     * so a token that changes in between is not seen. A missing access token is not treated as an
     * error: the plain let passes null on, and the request is still made with a null token.
     */
    override fun confirmAccount(): Single<InvestmentAccountId> =
        sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }.let { token ->
            fundProductStorage.getSessionData().flatMapSingle {
                requestConfirmAccount(token, it)
            }
        }

    /**
     * Maps FundSessionData field by field onto FundConfirmAccountRequest. longMoneyToDouble turns
     * payerAmount into a Double, which is paired with currencyCode. accNum and virtualCardNum go
     * into PayerInfo unchanged.
     */
    private fun requestConfirmAccount(accessToken: String?, fundSessionData: FundSessionData) =
        api.confirmAccount(
            accessToken,
            FundConfirmAccountRequest(
                productId = fundSessionData.productId,
                eMail = fundSessionData.email,
                payerAmount = PayerAmount(
                    amount = fundSessionData.payerAmount.longMoneyToDouble(),
                    currency = fundSessionData.currencyCode
                ),
                payerInfo = PayerInfo(
                    accNum = fundSessionData.accNum,
                    virtualCardNum = fundSessionData.virtualCardNum
                )
            )
        ).convert()
}
