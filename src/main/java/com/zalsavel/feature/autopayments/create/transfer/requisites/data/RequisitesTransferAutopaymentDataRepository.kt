/*
 * Backs the requisites-transfer autopayment flow with network calls and local storage.
 * Availability is fetched from the server into the operation-type storage, and
 * isRegularAutopaymentAvailable reads the stored operation types that this fetch writes. Creating
 * an autopayment may first resolve a document payment reason. It then sends the create request
 * with the OTP token and, on success, reloads the regular autopayment list into the autopayments
 * storage. The repeatability check maps the schedule settings to query parameters and passes on
 * the server's result.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.feature.api.transfers.requisites.RequisitesTransferFeature
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.RequisitesTransferAutopaymentApi
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.toNetworkRequest
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.RequisitesTransferAutopaymentRepository
import com.zalsavel.feature.autopayments.create.transfer.requisites.domain.entity.CreateRequisitesTransferAutopaymentParams
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.createproviderautopayment.data.network.mappers.createPlannedDataRequest
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.autopayments.MoneyOperationTypeStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class RequisitesTransferAutopaymentDataRepository @Inject constructor(
    private val moneyOperationTypeStorage: MoneyOperationTypeStorage,
    private val autopaymentsApi: AutopaymentsApi,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val requisitesTransferAutopaymentApi: RequisitesTransferAutopaymentApi,
    private val requisitesTransferFeature: RequisitesTransferFeature,
    private val scheduler: ThreadScheduler
) :
    RequisitesTransferAutopaymentRepository {

    /**
     * Emits true only when the stored operation for this type code lists REGULAR among its
     * automation types.
     */
    override fun isRegularAutopaymentAvailable(typeCode: String): Single<Boolean> {
        val source = moneyOperationTypeStorage.getOperation(
            operationTypeCode = typeCode
        )

        return source.map { MoneyOperation.AutomationType.REGULAR in it.automationTypes }
    }

    /**
     * On failure the stored operation types are cleared to an empty set, and since doOnError does
     * not swallow the error it still reaches the subscriber; on success the whole stored set is
     * replaced with the fetched items.
     */
    override fun fetchAutopaymentAvailability(): Completable {
        val source = autopaymentsApi.getAutopaymentAvailability().convert()
        return source
            .doOnError { moneyOperationTypeStorage.setAll(emptySet()) }
            .flatMapCompletableAction { moneyOperationTypeStorage.setAll(it.toSet()) }
    }

    override fun createAutopayment(
        otpToken: String?,
        params: CreateRequisitesTransferAutopaymentParams
    ): Completable {
        // A null OTP token stays null; a present one is wrapped by NetworkConstants.superToken
        // before being sent.
        val token = otpToken?.let { NetworkConstants.superToken(it) }

        // Parameters that cannot be mapped to a request make error() throw, which arrives as an
        // error of the returned Completable.
        return withDocumentType(
            documentType = params.findDocumentType()
        ) { paymentType: DocumentType? ->
            val request = params.toNetworkRequest(paymentType)
                ?: error("Incorrect autopayment parameters")

            // andThen subscribes the list refresh only after the create call completes, so a
            // failed creation never triggers the refresh, and a failed refresh fails the whole
            // operation.
            requisitesTransferAutopaymentApi.createRequisitesTransferAutopayment(token, request)
                .convertOperationResult()
                .andThen(fetchRegularAutopayments())
        }
    }

    override fun checkRepeatableAutopayment(params: CreateRequisitesTransferAutopaymentParams): Completable {
        // defer moves the mapping to subscription time, so settings that cannot be mapped make
        // error() throw inside the deferred block and reach the subscriber as an error instead of
        // throwing from this call.
        return Completable.defer {
            val request = params.regularAutopaymentSettings.createPlannedDataRequest()
                ?: error("Incorrect autopayment parameters")

            autopaymentsApi.checkRepeatableAutopayment(
                type = request.type,
                startDateWithoutTime = request.startDate,
                endDateWithoutTime = request.endDate,
                monthDay = request.monthDay,
                weekDay = request.weekDay,
                repetitionCount = request.repetitionCount
            ).convertOperationResult()
        }
    }

    /**
     * Inserts or replaces the fetched regular autopayments in local storage; createAutopayment
     * runs this after a successful creation.
     */
    private fun fetchRegularAutopayments(): Completable {
        return autopaymentsApi.getRegularList()
            .convert()
            .flatMapCompletableAction { autopaymentsStorage.insertOrReplace(it) }
    }

    /**
     * With no document type the callback runs with null on subscribe. Otherwise it runs after the
     * payment reason lookup, on the io scheduler.
     */
    private fun withDocumentType(
        documentType: String?,
        function: (DocumentType?) -> Completable
    ): Completable {
        return if (documentType == null) {
            Completable.defer { function.invoke(null) }
        } else {
            requisitesTransferFeature.getDocumentPaymentReason(documentType)
                .observeOn(scheduler.io())
                .flatMapCompletable(function)
        }
    }
}
