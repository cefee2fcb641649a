/*
 * Confirms the investment account by combining the session's product, email and questionnaire
 * answers with the amount and source held in UkCalculatorRepository into one
 * UkConfirmAccountRequest, sent with the current access token. The response is converted into an
 * InvestmentAccountId. That id is written to OpenUkAccountStorage only when the call succeeds, so
 * later steps can read it from storage. The calculator amount and source must already be set,
 * because this class only reads them.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.InvestmentAccountId
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.investment.openaccount.uk.data.UkSessionData
import com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.PayerAmount
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.PayerInfo
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.Questionnaire
import com.zalsavel.feature.investment.openaccount.uk.data.network.entity.UkConfirmAccountRequest
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.converter.longMoneyToDouble

import io.reactivex.Single

import javax.inject.Inject

class StrategyConfirmAccountDataRepository @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val api: UkAccountApi,
    private val calculatorRepository: UkCalculatorRepository,
    private val productStorage: OpenUkAccountStorage
) : StrategyConfirmAccountRepository {

    /**
     * Called only from doOnSuccess, so a failed confirmation leaves any previously stored id
     * untouched.
     */
    private fun saveInvestmentAccountId(id: InvestmentAccountId) {
        productStorage.setInvestmentAccountId(id)
    }

    /**
     * Card, AnotherCard and AttachedCard count as card sources, and any other BankProduct counts
     * as an account; this choice decides which PayerInfo field receives the sourceId.
     */
    private fun isSupportedSource(product: BankProduct): Boolean = when (product) {
        is Card -> true
        is AnotherCard -> true
        is AttachedCard -> true
        else -> false
    }

    override fun confirmAccount(ukSessionData: UkSessionData): Single<InvestmentAccountId> {
        // With no stored access token the value is null, and it is still passed to the api rather
        // than ending the call early.
        val token = sessionStorage.accessToken?.let { NetworkConstants.superToken(it) }
        // Keeps the session answers in their order, reshaped into the network Questionnaire type.
        val questionnaire = ukSessionData.questionnaire.map {
            Questionnaire(it.question, it.answer)
        }
        // Read once, so both PayerInfo fields are derived from the same source instance.
        val source = calculatorRepository.source
        // An empty questionnaire is sent as null rather than an empty list. The amount goes
        // through longMoneyToDouble with its currency code. At most one payer field is filled: a
        // Card source puts its sourceId in virtualCardNum and leaves accNum null, any other
        // product does the reverse, and no source leaves both null.
        return api.confirmAccount(
            token,
            UkConfirmAccountRequest(
                productId = ukSessionData.productId,
                specName = ukSessionData.specName,
                eMail = ukSessionData.email,
                questionnaire = if (questionnaire.isEmpty()) null else questionnaire,
                payerAmount = PayerAmount(
                    amount = calculatorRepository.amount.amount.longMoneyToDouble(),
                    currency = calculatorRepository.amount.currency.code
                ),
                payerInfo = PayerInfo(
                    accNum = source?.takeUnless { isSupportedSource(it) }?.sourceId,
                    virtualCardNum = source?.takeIf { isSupportedSource(it) }?.sourceId
                )
            )
        ).convert()
            .doOnSuccess { saveInvestmentAccountId(it) }
    }
}
