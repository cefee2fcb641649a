/*
 * Edits, deletes and checks autopayments through EditAutopaymentApi and keeps the local
 * autopayment and operation storages in step with the server. Each edit builds a network request
 * from domain parameters and attaches the device info. When a one-time code is given, it also
 * attaches a token built from that code. Only after the server accepts the edit does it reload the
 * matching autopayment list into AutopaymentsStorage. A deleted entry is removed from storage only
 * once the server reports success. Detailed operations are read from storage first and fetched and
 * stored only when missing.
 */
package com.zalsavel.feature.autopayments.edit.data

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.common.network.mappers.mapTypeName
import com.zalsavel.feature.autopayments.create.network.entity.request.FieldNetworkEntity
import com.zalsavel.feature.autopayments.create.network.mappers.mapToNetworkRepeatSettings
import com.zalsavel.feature.autopayments.edit.domain.entity.EditDebtAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.EditThresholdAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.domain.entity.RegularAutopaymentDetails
import com.zalsavel.feature.autopayments.edit.network.EditAutopaymentApi
import com.zalsavel.feature.autopayments.edit.network.entity.request.DeleteAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.request.EditDebtAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.request.EditRegularAutopaymentRequest
import com.zalsavel.feature.autopayments.edit.network.entity.request.EditThresholdAutopaymentRequest
import com.zalsavel.feature.data.network.converter.mapToNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * Depends on the API for all server calls and on the two storages as caches. Bank products feed
 * commission requests and the list of sources. Device info is attached to every edit request.
 */
internal class EditAutopaymentDataRepository @Inject constructor(
    private val api: EditAutopaymentApi,
    private val detailedOperationsStorage: DetailedMoneyOperationsStorage,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val deviceInfoRepository: DeviceInfoRepository
) : EditAutopaymentRepository {
    /**
     * Bank products are loaded first because turning the operation into a commission request needs
     * them. The GetCommission subtype that comes back then picks the endpoint. The when has no
     * else branch, so a new request subtype needs its own branch here.
     */
    override fun calculateCommission(
        amount: Money,
        operation: DetailedMoneyOperation
    ): Single<Money> =
        bankProductsRepository.getProducts()
            .map { products -> operation.mapToNetworkEntity(amount, products) }
            .flatMap { commission ->
                when (commission) {
                    is GetCommission.PaymentRequest ->
                        api.calculatePaymentCommission(
                            sourceCardId = commission.sourceId,
                            amount = commission.amount,
                            providerId = commission.providerId,
                            defaultCommission = commission.commission
                        ).convert()
                    is GetCommission.IndividualRequisitesTransferRequest ->
                        api.calculateIndividualRequisitesCommission(commission).convert()
                    is GetCommission.CompanyRequisitesTransferRequest ->
                        api.calculateCompanyRequisitesCommission(commission).convert()
                    is GetCommission.CommonTransferRequest ->
                        api.calculateCommonCommission(commission).convert()
                    is GetCommission.SbpTransferRequest ->
                        api.calculateSbpCommission(
                            sourceType = commission.source.type.mapTypeName(),
                            sourceValue = commission.source.value,
                            amount = commission.amount
                        ).convert()
                }
            }

    /**
     * Asks the server to validate a repeat schedule without saving anything. The schedule type is
     * mapped to the network type of the same name, and the dates, day and count values are passed
     * through unchanged.
     */
    override fun checkRegularParameters(parameters: CheckRegularAutopaymentParameters): Completable =
        with(parameters) {
            api.checkRepeatableAutopayment(
                type = when (type) {
                    CheckRegularAutopaymentParameters.Type.ONCE -> PlannableSettingsTypeNetworkEntity.ONCE
                    CheckRegularAutopaymentParameters.Type.DAILY -> PlannableSettingsTypeNetworkEntity.DAILY
                    CheckRegularAutopaymentParameters.Type.WEEKLY -> PlannableSettingsTypeNetworkEntity.WEEKLY
                    CheckRegularAutopaymentParameters.Type.MONTHLY -> PlannableSettingsTypeNetworkEntity.MONTHLY
                },
                startDateWithoutTime = startDate,
                endDateWithoutTime = endDate,
                monthDay = monthDay,
                weekDay = weekDay,
                repetitionCount = repetitionCount
            ).convertOperationResult()
        }

    /**
     * Chooses the delete endpoint by the cached kind of the autopayment. A Regular entry is
     * deleted by id alone. Any other value, including null when storage has no entry, goes to the
     * non-regular endpoint with a request body.
     */
    override fun delete(id: String): Completable {
        val request = when (autopaymentsStorage.get(id)) {
            is Autopayment.Regular -> api.deleteRegular(id = id)
            else -> api.deleteNonRegular(DeleteAutopaymentRequest(id = id))
        }
        // The entry leaves local storage only after the server call completes, so a failed delete
        // leaves the cache unchanged.
        return request.convertOperationResult()
            .doOnComplete { autopaymentsStorage.delete(id) }
    }

    /**
     * Debt fields are sent as code and value pairs. Device info is read when this method is
     * called, not when the returned Completable is subscribed.
     */
    override fun editDebt(
        parameters: EditDebtAutopaymentParameters,
        otpToken: String?
    ): Completable {
        val request = EditDebtAutopaymentRequest(
            id = parameters.id,
            fields = parameters.fields.map { FieldNetworkEntity(it.code, it.value) },
            source = parameters.source
        )
        // No one-time code means no token, so the header value passed to the API is null.
        val superToken = otpToken?.let { NetworkConstants.superToken(it) }
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        return api.editDebtAutopayment(
            request = request,
            superToken = superToken,
            deviceId = deviceInfo.deviceId,
            deviceOsVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel,
            deviceLocale = deviceInfo.locale
        ).convertOperationResult()
            .andThen(refreshThresholdAndDebtCache())
    }

    /**
     * The commission is sent exactly as passed in, in its own currency, next to the amounts. After
     * success, only the regular autopayment list is reloaded.
     */
    override fun editRegular(
        parameters: EditRegularAutopaymentParameters,
        commission: Money,
        otpToken: String?
    ): Completable {
        // The amount fills both the payer's and the beneficiary's amount, each with the amount's
        // currency.
        val request = with(parameters) {
            EditRegularAutopaymentRequest(
                id = id,
                templateName = name,
                payerAmount = amount.toDouble(),
                payerCurrency = amount.currency.toLegacyCurrencyDomainMapper(),
                commissionAmount = commission.toDouble(),
                commissionCurrency = commission.currency.toLegacyCurrencyDomainMapper(),
                beneficiaryAmount = amount.toDouble(),
                beneficiaryCurrency = amount.currency.toLegacyCurrencyDomainMapper(),
                plannedData = regularSettings.mapToNetworkRepeatSettings()
            )
        }
        val superToken = otpToken?.let { NetworkConstants.superToken(it) }
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        return api.editRegularAutopayment(
            request = request,
            superToken = superToken,
            deviceId = deviceInfo.deviceId,
            deviceOsVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel,
            deviceLocale = deviceInfo.locale
        ).convertOperationResult()
            .andThen(refreshRegularCache())
    }

    /**
     * Built the same way as the debt edit. It refreshes the same cache, because threshold and debt
     * autopayments come from one combined list endpoint.
     */
    override fun editThreshold(
        parameters: EditThresholdAutopaymentParameters,
        otpToken: String?
    ): Completable {
        val request = EditThresholdAutopaymentRequest(
            id = parameters.id,
            fields = parameters.fields.map { FieldNetworkEntity(it.code, it.value) },
            source = parameters.source
        )
        val superToken = otpToken?.let { NetworkConstants.superToken(it) }
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        return api.editThresholdAutopayment(
            request = request,
            superToken = superToken,
            deviceId = deviceInfo.deviceId,
            deviceOsVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel,
            deviceLocale = deviceInfo.locale
        ).convertOperationResult()
            .andThen(refreshThresholdAndDebtCache())
    }

    /**
     * Cache first: a null from storage makes the Maybe empty, and only then is the network
     * queried. The fetched operation is saved so later calls are served from storage.
     */
    override fun getDetailedOperation(id: String): Single<DetailedMoneyOperation> =
        Maybe.fromCallable<DetailedMoneyOperation> { detailedOperationsStorage.get(id) }
            .switchIfEmpty(
                api.getTransactionDetails(id).convert()
                    .doOnSuccess { operation ->
                        detailedOperationsStorage.set(operation)
                    }
            )

    /**
     * Always goes to the network; these details are not cached here.
     */
    override fun getRegularAutopaymentDetails(id: String): Single<RegularAutopaymentDetails> =
        api.getRegularAutopaymentDetails(id)
            .convert()

    /**
     * The sources offered for an autopayment are the user's bank products, as returned by the
     * products repository.
     */
    override fun getSources(): Single<List<BankProduct>> =
        bankProductsRepository.getProducts()

    /**
     * Reloads the combined threshold and debt list and writes it to storage. The list itself is
     * dropped, and callers see only completion or error.
     */
    private fun refreshThresholdAndDebtCache(): Completable =
        api.getThresholdAndDebtAutopayments()
            .convert()
            .doOnSuccess { list -> autopaymentsStorage.insertOrReplace(list) }
            .ignoreElement()

    /**
     * Same as the threshold and debt refresh, but for regular autopayments.
     */
    private fun refreshRegularCache(): Completable =
        api.getRegularAutopayments()
            .convert()
            .doOnSuccess { list -> autopaymentsStorage.insertOrReplace(list) }
            .ignoreElement()
}
