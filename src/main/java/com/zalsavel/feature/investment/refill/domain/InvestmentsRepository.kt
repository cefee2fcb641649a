/*
 * Declares the Rx-based data operations behind investment refills: loading broker, uk and
 * insurance investment lists, available partners and their products, instruction content, source
 * mappings and refill availability, plus checking and processing a payment. Each call returns a
 * Single, Maybe or Completable, so nothing runs until a caller subscribes.
 */
package com.zalsavel.feature.investment.refill.domain

import com.zalsavel.domain.entity.investments.Investment
import com.zalsavel.domain.entity.investments.InvestmentInstruction
import com.zalsavel.domain.entity.investments.InvestmentPartner
import com.zalsavel.domain.entity.investments.refill.InvestmentProduct
import com.zalsavel.domain.entity.investments.refill.InvestmentSubProduct
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.investment.refill.domain.entity.OperationType
import com.zalsavel.feature.investment.widget.domain.entity.InvestmentPartnerBind
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface InvestmentsRepository {
    /**
     * forceUpdate defaults to false, and ukInvestments and getInsurances use the same default, so
     * callers that omit it all get the non-forced variant.
     */
    fun brokerInvestments(forceUpdate: Boolean = false): Single<List<Investment>>
    fun checkPartnerBoundType(): Single<InvestmentPartnerBind>
    fun getAvailablePartners(): Single<List<InvestmentPartner>>
    fun getInvestmentsProducts(partner: InvestmentPartner): Single<List<InvestmentProduct>>
    fun getInstruction(): Single<InvestmentInstruction>

    /**
     * Here source and superToken are nullable, while checkPayment requires a non-null source; the
     * payment is identified by the transactionId String.
     */
    fun processPayment(
        source: BankProduct?,
        partner: InvestmentPartner,
        transactionId: String,
        superToken: String?,
    ): Single<TransferResult>

    fun checkPayment(
        partner: InvestmentPartner,
        product: InvestmentProduct,
        subProduct: InvestmentSubProduct,
        source: BankProduct,
        amount: Money,
    ): Single<String>

    /**
     * As a Maybe, this can complete with no value instead of emitting a product, so subscribers
     * must handle the empty case separately from errors.
     */
    fun getProduct(productId: String, partner: InvestmentPartner): Maybe<InvestmentProduct>
    /**
     * Takes an OperationType such as one built by InvestmentPartner.toOperationType.
     */
    fun getSourcesAndDestinationsMappings(operationType: OperationType): Single<List<Source>>

    fun isRefillAvailable(): Single<Boolean>

    fun ukInvestments(forceUpdate: Boolean = false): Single<List<Investment>>

    fun getInsurances(forceUpdate: Boolean = false): Single<List<Investment>>

    /**
     * Signals only completion or an error, with no value.
     */
    fun hideInstruction(): Completable
}
