/*
 * Declares the requisites-transfer contract in two styles. Schemes (initial, short and company)
 * and the company recipient use a get call that returns nothing, paired with an Observable that
 * carries the result. A caller therefore needs both members: the get call takes the parameters and
 * the Observable delivers the outcome. Other lookups return their own Rx type. Suggestions and JKU
 * requisites use Single. Maybe covers calls whose result can be absent: amount validation,
 * commission, organization and document reason. Observable of LcenState covers lists.
 */
package com.zalsavel.feature.api.transfers.requisites

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.ShortScheme
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

interface RequisitesTransferFeature {

    /**
     * Returns Unit, so the scheme is only observable through initialScheme().
     */
    fun getInitialScheme(parameters: GetInitialSchemeParameters)
    fun initialScheme(): Observable<InitialScheme>

    fun getShortScheme(accountId: String, bik: String, parameters: GetShortSchemeParameters)
    fun shortScheme(): Observable<ShortScheme>

    fun getCompanyScheme(accountId: String, kbk: String, parameters: GetCompanySchemeParameters)
    fun companyScheme(): Observable<CompanyScheme>

    /**
     * Unlike the scheme streams, the recipient stream wraps each value in LcenState.
     */
    fun getCompanyRecipient(inn: String, recipientType: RecipientType, parameters: GetCompanyRecipientParameters)
    fun companyRecipient(): Observable<LcenState<CompanyRecipient>>

    /**
     * The Single carries an Optional, so it can succeed without any requisites.
     */
    fun getJkuRequisites(parameters: GetJkuRequisitesParameters): Single<Optional<SchemeRequisites>>

    fun getPaymentReasons(recipientSubtype: RecipientSubtype): Observable<LcenState<List<PaymentReasonType>>>

    fun getOperationDetails(idDigital: String): Completable

    fun getSources(): Observable<LcenState<List<BankProduct>>>

    /**
     * Maybe lets the check complete with no Money, as well as emit one.
     */
    fun validateAmount(sourceId: String, sum: Money): Maybe<Money>

    fun calculateCommission(parameters: TransferParameters): Maybe<Money>

    fun getSuggestions(): Single<List<Suggestion>>

    /**
     * Takes both inn and kpp, and the Maybe can complete empty.
     */
    fun getOrganization(inn: String, kpp: String): Maybe<Organization>

    fun getDocumentPaymentReasonTypes(recipientSubtype: RecipientSubtype): Observable<LcenState<List<DocumentType>>>

    fun getDocumentPaymentReason(paymentReasonTypeId: String): Maybe<DocumentType>
}
