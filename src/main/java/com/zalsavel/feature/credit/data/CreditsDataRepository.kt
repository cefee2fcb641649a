/*
 * Implements the credit repository by combining two network APIs with two local stores: one
 * holding single credits, repayment info, export documents and repayment dates, and one holding
 * the credit list. Cache reads try the store first and fall back to the network through
 * switchIfEmpty, and successful network reads or mutations write their result back in doOnSuccess
 * or doOnComplete. After a single credit changes, the list store is mostly rebuilt from the credit
 * store's cache, so the list follows the per-credit store. Most methods return Rx Single or
 * Completable values whose store side effects run only on subscription and success.
 */
package com.zalsavel.feature.credit.data

import com.zalsavel.domain.entity.credits.InsuranceRenewInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.credit.data.network.CreditApi
import com.zalsavel.feature.credit.data.network.request.CancelRepaymentRequest
import com.zalsavel.feature.credit.domain.CreditsRepository
import com.zalsavel.feature.credits.data.CreditsListStorage
import com.zalsavel.feature.credits.data.entity.ArchiveRequest
import com.zalsavel.feature.data.storage.credit.CreditsStorage
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.rename.RenameCreditRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.CreateRepaymentRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.RepaymentDetailsRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.RepaymentInfoRequest
import com.zalsavel.legacy.data.exception.NoRepaymentInfoException
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.credit.Action
import com.zalsavel.legacy.data.network.api.request.credit.CompleteFormRequest
import com.zalsavel.legacy.data.network.api.request.credit.FieldData
import com.zalsavel.legacy.data.network.api.request.credit.SaveCreditFormRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.data.utils.errorIfEmpty
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.legacy.export_documents.data.entity.network.CreditDocumentUrlRequest
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.legacy.model.app.bankproduct.CreditRecalculationMode
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.library.date.asSimpleDate
import com.zalsavel.library.extensions.maybe
import com.zalsavel.library.extensions.toSingle

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.joda.time.DateTime
import org.joda.time.LocalDate

class CreditsDataRepository @Inject constructor(
    private val creditApi: CreditApi,
    private val api: Api,
    private val creditsStorage: CreditsStorage,
    private val creditsListStorage: CreditsListStorage,
    private val registrationFeature: RegistrationFeature,
    private val threadScheduler: ThreadScheduler
) : CreditsRepository {

    /**
     * The insurance step never fails because its errors fall back to the bare credit, so a failure
     * here comes from api.getCredit or convert. Side effects run only after the whole chain
     * succeeds.
     */
    override fun getCreditFromNetwork(accountNumber: String, isArchived: Boolean?): Single<Credit> =
        api.getCredit(accountNumber)
            .convert()
            .flatMap { credit: Credit -> getCreditWithInsurances(credit) }
            .map {
                // Only true overrides the server value. For example, true gives a copy with
                // isArchived = true, while false or null keep whatever the server returned.
                if (isArchived == true) {
                    it.copy(isArchived = isArchived)
                } else it
            }.doOnSuccess { credit ->
                creditsStorage.updateCredit(credit)
                // Cached repayment info for this account is dropped, so the next
                // getRepaymentInfoFromCache goes to the network instead of serving data tied to
                // the old credit state.
                creditsStorage.removeRepaymentInfo(accountNumber)
                creditsListStorage.setAll(creditsStorage.getCreditsCache())
            }

    // Attaches the credit's insurances; on any failure the credit is returned unchanged.
    private fun getCreditWithInsurances(credit: Credit): Single<Credit> =
        registrationFeature.getClientInfo()
            .scheduleToIo(threadScheduler)
            .flatMap { creditApi.getInsuranceInfo(credit.bankProductId, it.client3cId) }
            .convert()
            .map { insurancesPart: List<CreditInsurance> ->
                credit.copy(insurances = insurancesPart.map { it ->
                    it.copy(parentProductId = credit.bankProductId) }
                )
            }
            .onErrorReturn { credit }

    /**
     * On a store miss, the network read runs, and its doOnSuccess stores the credit so later calls
     * are served locally.
     */
    override fun getCreditFromCache(accountNumber: String): Single<Credit> =
        maybe { creditsStorage.getCredit(accountNumber) }
            .switchIfEmpty(getCreditFromNetwork(accountNumber))

    override fun rename(credit: Credit, newName: String): Single<Credit> =
        api.renameCredit(
            RenameCreditRequest(
                accNum = credit.bankProductId,
                newName = newName
            )
        )
            .convert()
            .map {
                // The title is set on the passed instance, so the caller's object changes too, and
                // that same instance is emitted.
                credit.title = it
                credit
            }
            .doOnSuccess { newCredit ->
                creditsStorage.updateCredit(newCredit)
                // Matching list items are edited in place by bankProductId and then written back.
                // This only renames existing entries, unlike the other methods, which rebuild the
                // list from the credit cache.
                val credits = creditsListStorage.getAll()
                for (item in credits) {
                    if (item.bankProductId == newCredit.bankProductId) {
                        item.title = newCredit.title
                    }
                }
                creditsListStorage.setAll(credits)
            }

    /**
     * Deferring makes the cache read happen at subscription time, not when the Completable is
     * built. An unknown account number fails with a RuntimeException before any store is touched.
     */
    override fun updateCreditRepaymentAccountsInCache(accNum: String, accounts: List<String>): Completable =
        Completable.defer {
            val newCredit: Credit? = creditsStorage.getCredit(accNum)?.copy(
                paymentAccountsNumbers = accounts
            )
            if (newCredit == null) {
                Completable.error(RuntimeException("Incorrect account number"))
            } else {
                // Both stores get the new accounts immediately, before the network refresh, which
                // may later overwrite the credit with server data.
                creditsStorage.updateCredit(newCredit)
                creditsListStorage.setAll(creditsStorage.getCreditsCache())
                // The cached isArchived flag is passed on because getCreditFromNetwork only
                // applies it when true. Without it, an archived credit would take whatever flag
                // the server reports.
                getCreditFromNetwork(accNum, newCredit.isArchived).toCompletableIgnoreError()
            }
        }

    /**
     * The stores are updated only after the server confirms. The stored copy is built from the
     * caller's credit, not from the one already in the store.
     */
    override fun archiveCredit(accNum: String, credit: Credit): Completable =
        creditApi.archiveCredit(ArchiveRequest(accNum = accNum))
            .convertOperationResult()
            .doOnComplete {
                creditsStorage.updateCredit(credit.copy(isArchived = true))
                creditsListStorage.setAll(creditsStorage.getCreditsCache())
            }

    override fun createRepaymentRequest(
        credit: Credit,
        amount: Double,
        repaymentType: CreditRepaymentType,
        recalculationMode: CreditRecalculationMode?,
        date: LocalDate?,
        superToken: String?
    ): Completable =
        api.createRepaymentRequest(
            CreateRepaymentRequest(
                latitude = 0.0,
                longitude = 0.0,
                repaymentDetails = RepaymentDetailsRequest(
                    amount = amount,
                    creditAccNum = credit.bankProductId,
                    debitAccNum = credit.paymentAccountRequisites,
                    scheduleRecalcMode = recalculationMode,
                    type = repaymentType,
                    date = date
                )
            ),
            superToken = superToken?.let { NetworkConstants.superToken(it) }
        ).convertOperationResult()

    override fun getCreditFormPage(
        offerId: String,
        pageNum: Int
    ): Single<FormPage> =
        api.getCreditFormPage(offerId, pageNum).convert()

    /**
     * This and the neighbouring form and cancel methods are pass-throughs that touch no local
     * store.
     */
    override fun sendCreditFormPage(
        offerId: String,
        pageNum: Int,
        action: Action,
        fields: List<FieldData>
    ): Completable =
        api.sendCreditFormPage(
            SaveCreditFormRequest(
                offerId = offerId,
                pageNum = pageNum,
                action = action,
                fields = fields
            )
        ).convertOperationResult()

    override fun completeOfferForm(offerId: String): Completable =
        api.completeOfferForm(CompleteFormRequest(offerId))
            .convertOperationResult()

    override fun cancelRepaymentRequest(accNum: String): Completable =
        creditApi.cancelRepaymentRequest(CancelRepaymentRequest(accNum))
            .convertOperationResult()

    /**
     * A cached document list is returned as is. A fetched list passes errorIfEmpty before it is
     * stored, so only results that pass that check reach the cache.
     */
    override fun getAvailableDocuments(accNum: String): Single<List<ExportAvailableDocument>> =
        maybe { creditsStorage.getCreditDocuments(accNum) }
            .switchIfEmpty(
                api.getCreditAvailableDocuments(accNum)
                    .convert()
                    .errorIfEmpty()
                    .doOnSuccess {
                        creditsStorage.updateCreditDocuments(accNum, it)
                    }
            )

    /**
     * Null dates stay null, and non-null dates are reduced by asSimpleDate before sending.
     */
    override fun getExportDocumentUrl(
        accNum: String,
        code: String,
        dateStart: DateTime?,
        dateEnd: DateTime?,
        superToken: String?
    ): Single<String> =
        api.requestCreditExportDocumentUrl(
            CreditDocumentUrlRequest(
                accNum = accNum,
                code = code,
                dateStart = dateStart?.asSimpleDate(),
                dateEnd = dateEnd?.asSimpleDate()
            )
        )
            .convert()

    override fun getRepaymentInfoFromCache(accountNumber: String): Single<RepaymentInfo> =
        maybe { creditsStorage.getRepaymentInfo(accountNumber) }
            .switchIfEmpty(getRepaymentInfoFromNetwork(accountNumber))

    /**
     * The request carries a one-element list, and only the first returned entry is used. An empty
     * response fails with NoRepaymentInfoException, and a found entry is cached before it is
     * emitted.
     */
    override fun getRepaymentInfoFromNetwork(accountNumber: String): Single<RepaymentInfo> =
        api.getRepaymentInfo(RepaymentInfoRequest(listOf(accountNumber)))
            .convert()
            .flatMap { data ->
                val repInfo = data.firstOrNull()
                if (repInfo != null) {
                    creditsStorage.updateRepaymentInfo(accountNumber, repInfo)
                    repInfo.toSingle()
                } else {
                    NoRepaymentInfoException().toSingle<RepaymentInfo, NoRepaymentInfoException>()
                }
            }

    /**
     * The cache is read when this method is called, not on subscription. An empty cached list
     * counts as a miss, so an empty result is never served from the store.
     */
    override fun getFullRepaymentDates(accountNumber: String): Single<List<RepaymentDate>> {
        val given = creditsStorage.getRepaymentDatesCache(accountNumber)
        return if (given.isNotEmpty()) {
            Single.just(given)
        } else {
            api.getFullRepaymentDates(accountNumber)
                .convert()
                .errorIfEmpty()
                .doOnSuccess {
                    // Storing happens only after errorIfEmpty lets the list through.
                    creditsStorage.updateRepaymentDates(accountNumber, it)
                }
        }
    }

    /**
     * The clear runs when the Completable is subscribed, not when it is created.
     */
    override fun clearFullRepaymentDatesCache(): Completable =
        Completable.fromAction {
            creditsStorage.clearRepaymentDatesCache()
        }

    override fun getInsuranceRenewalInfo(insuranceContractNum: String, endDate: DateTime): Single<InsuranceRenewInfo> =
        creditApi.getInsuranceRenewalInfo(insuranceContractNum, endDate.asSimpleDate()).convert()

    override fun renewalInsurance(
        insuranceContractNum: String,
        accNum: String,
        paths: List<String>
    ): Completable {
        // Each path becomes one part under the "files" field, named after the file, with a body
        // that has no media type. With an empty paths list, OkHttp's MultipartBody.Builder.build
        // throws IllegalStateException synchronously, because a multipart body needs at least one
        // part.
        val fieldKey = "files"
        val files = paths.asSequence().map(::File)
        val bodyBuilder = MultipartBody.Builder()
        files.forEach { file ->
            bodyBuilder.addFormDataPart(
                fieldKey,
                file.name,
                file.asRequestBody()
            )
        }
        // The contract and account numbers are sent as separate form-data text parts.
        val insuranceNumberPart = insuranceContractNum.toRequestBody(MultipartBody.FORM)
        val accountNumberPart =  accNum.toRequestBody(MultipartBody.FORM)

        // Only the built file parts are passed on. The two text parts travel as their own
        // arguments rather than inside the multipart body.
        return creditApi.renewalInsurance(bodyBuilder.build().parts.toMutableList(), insuranceNumberPart, accountNumberPart)
            .convertOperationResult()
    }

    /**
     * Fails with NoSuchElementException when no insurance of the cached or fetched credit has this
     * contract number.
     */
    override fun getInsurance(insuranceContractNum: String, parentProductId: String): Single<CreditInsurance> =
        getCreditFromCache(parentProductId)
            .map { it.insurances.asSequence().find { insurance ->
                insurance.insuranceContractNum == insuranceContractNum
            } ?: throw NoSuchElementException(insuranceContractNum) }

    /**
     * The list can be empty when the insurance fetch failed during the credit load, because that
     * step falls back to the credit without insurances.
     */
    override fun getInsuranceList(parentProductId: String): Single<List<CreditInsurance>> =
        getCreditFromCache(parentProductId)
            .map { it.insurances }
}
