/*
 * Declares the data contract for the money operations list screen, with nearly every call
 * returning an RxJava Single, Observable or Completable. Templates, invoices and autopayments each
 * have a Completable fetch method taking a skipCache flag and a separate Observable live getter
 * emitting a list. Most other calls are one-shot Single queries, and setSchemeParams is the only
 * synchronous method.
 */
package com.zalsavel.feature.moneyoperations.list.data

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.Region
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.legacy.model.app.smev.Document
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface MoneyOperationsRepository {
    fun getPortion(limit: Int, offset: Int): Single<MoneyOperationsDomainEntity>
    fun getTemplatesLive(): Observable<List<Template>>
    fun fetchTemplates(skipCache: Boolean): Completable
    fun getTemplateDetails(templateId: String): Single<DetailedTemplate>
    fun getPaymentCategories(): Single<List<PaymentCategory>>
    fun getCategoryProviders(categoryId: String): Single<List<ServiceProvider>>
    /**
     * Kotlin applies this default null to implementations too, since overrides cannot redeclare
     * defaults, so callers may omit categoryId.
     */
    fun searchProviders(
        query: String,
        categoryId: String? = null
    ): Single<List<ServiceSearchResult>>
    fun setSchemeParams(params: SchemeParams?)
    fun getRestrictions(clearCache: Boolean): Single<Restrictions>
    fun getUserInfo(): Single<LegacyUserInfo>
    fun getAllDocuments(): Single<List<Document>>
    fun isOtkritieDefaultBank(): Single<Boolean>
    fun isInvestmentRefillAvailable(): Single<Boolean>
    fun fetchInvoices(skipCache: Boolean): Completable
    fun getInvoicesLive(): Observable<List<Invoice>>
    fun getAutopaymentsLive(): Observable<List<Autopayment>>

    fun getInvoicePaymentDetails(invoiceId: String): Single<InvoicePaymentDetails>

    /**
     * Uses Optional because RxJava 2 streams cannot emit null, so an absent region arrives as an
     * empty Optional.
     */
    fun getSelectedRegion(): Observable<Optional<Region>>

    fun resetSelectedRegion(): Completable

    fun fetchAutopayments(skipCache: Boolean): Completable
}
