/*
 * Declares the credit data operations the domain layer relies on. These are reading credits and
 * repayment info from network or cache, renaming, and exporting documents. They also cover filling
 * an offer form page by page, creating and cancelling repayment requests, insurance lookup and
 * renewal, and archiving. Reads yield a Single, and actions with no result yield a Completable.
 * The interactors in this package wrap these calls and add thread scheduling.
 */
package com.zalsavel.feature.credit.domain

import com.zalsavel.domain.entity.credits.InsuranceRenewInfo
import com.zalsavel.legacy.data.network.api.request.credit.Action
import com.zalsavel.legacy.data.network.api.request.credit.FieldData
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.LocalDate

interface CreditsRepository {

  /**
   * isArchived defaults to null, and GetCreditInteractor passes null by default too; how null is
   * treated is left to the implementation.
   */
  fun getCreditFromNetwork(accountNumber: String, isArchived: Boolean? = null): Single<Credit>

  /**
   * Cache counterpart of getCreditFromNetwork; the caller decides which source to use.
   */
  fun getCreditFromCache(accountNumber: String): Single<Credit>

  fun rename(credit: Credit, newName: String): Single<Credit>

  fun getRepaymentInfoFromNetwork(accountNumber: String): Single<RepaymentInfo>

  fun getRepaymentInfoFromCache(accountNumber: String): Single<RepaymentInfo>

  fun getAvailableDocuments(accNum: String): Single<List<ExportAvailableDocument>>

  /**
   * Both dates are nullable but have no default, so callers must pass them even as null; only
   * superToken defaults to null.
   */
  fun getExportDocumentUrl(
      accNum: String,
      code: String,
      dateStart: DateTime?,
      dateEnd: DateTime?,
      superToken: String? = null
  ): Single<String>

  fun getCreditFormPage(offerId: String, pageNum: Int): Single<FormPage>

  /**
   * Uses the same offerId and pageNum keys as getCreditFormPage; finishing the whole form is the
   * separate completeOfferForm call.
   */
  fun sendCreditFormPage(
      offerId: String,
      pageNum: Int,
      action: Action,
      fields: List<FieldData>
  ): Completable

  fun completeOfferForm(offerId: String): Completable

  fun getFullRepaymentDates(accountNumber: String): Single<List<RepaymentDate>>

  /**
   * Only credit, amount and repaymentType are required; recalculationMode, date and superToken
   * default to null.
   */
  fun createRepaymentRequest(
    credit: Credit,
    amount: Double,
    repaymentType: CreditRepaymentType,
    recalculationMode: CreditRecalculationMode? = null,
    date: LocalDate? = null,
    superToken: String? = null
  ): Completable

  fun cancelRepaymentRequest(accNum: String): Completable

  /**
   * Takes no account number, so it is not scoped to one credit.
   */
  fun clearFullRepaymentDatesCache(): Completable

  fun updateCreditRepaymentAccountsInCache(
    accNum: String,
    accounts: List<String>
  ): Completable

  fun getInsuranceList(parentProductId: String): Single<List<CreditInsurance>>

  fun getInsuranceRenewalInfo(insuranceContractNum: String, endDate: DateTime): Single<InsuranceRenewInfo>

  fun getInsurance(insuranceContractNum: String, parentProductId: String): Single<CreditInsurance>

  fun renewalInsurance(insuranceContractNum: String, accNum: String, paths: List<String>): Completable

  fun archiveCredit(accNum: String, credit: Credit): Completable
}
