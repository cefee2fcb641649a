/*
 * Creates regular, threshold and debt autopayments through the API, then refreshes the matching
 * section of the local autopayment cache. Each creation call builds a network request from domain
 * parameters. It adds the device info and an optional OTP-derived token, converts the response,
 * and chains a sync. The sync refetches one list, clears that storage section and reinserts the
 * list. Commission is computed by mapping the operation and the current bank products into a
 * GetCommission request, which is sent to the endpoint for its subtype. Detailed operations are
 * read from storage first and fetched and cached only on a miss.
 */
package com.zalsavel.feature.autopayments.create.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayment.create.domain.entity.AutopaymentFieldsDomainEntity
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.common.network.mappers.mapTypeName
import com.zalsavel.feature.autopayments.create.domain.CreateDebtAutopaymentResult
import com.zalsavel.feature.autopayments.create.domain.entity.CreateDebtAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.entity.CreateRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.create.domain.entity.CreateThresholdAutopaymentParameters
import com.zalsavel.feature.autopayments.create.network.CreateAutopaymentApi
import com.zalsavel.feature.autopayments.create.network.entity.request.CreateDebtAutopaymentRequest
import com.zalsavel.feature.autopayments.create.network.entity.request.CreateRegularAutopaymentRequest
import com.zalsavel.feature.autopayments.create.network.entity.request.CreateThresholdAutopaymentRequest
import com.zalsavel.feature.autopayments.create.network.entity.request.FieldNetworkEntity
import com.zalsavel.feature.autopayments.create.network.mappers.mapToNetworkRepeatSettings
import com.zalsavel.feature.data.network.converter.mapToNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

internal class CreateAutopaymentDataRepository @Inject constructor(
    private val createAutopaymentApi: CreateAutopaymentApi,
    private val detailedOperationsStorage: DetailedMoneyOperationsStorage,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val deviceInfoRepository: DeviceInfoRepository
) : CreateAutopaymentRepository {

    override fun calculateCommission(
        amount: Money,
        operation: DetailedMoneyOperation
    ): Single<Money> {
        // Products are fetched on every call because mapToNetworkEntity needs them to build the
        // request. If getProducts fails, the Single fails before any commission endpoint is
        // called.
        return bankProductsRepository.getProducts()
            .map { operation.mapToNetworkEntity(amount, it) }
            .flatMap { requestCommission(it) }
    }

    override fun getSources(): Single<List<BankProduct>> {
        return bankProductsRepository.getProducts()
    }

    /**
     * Validates the schedule on the server before anything is created. convertOperationResult
     * turns the API response into a plain Completable.
     */
    override fun checkRegularParameters(parameters: CheckRegularAutopaymentParameters): Completable {
        return with(parameters) {
            createAutopaymentApi.checkRepeatableAutopayment(
                when (type) {
                    // Each domain repeat type maps one-to-one to the network type. Because the
                    // when is used as an expression, a new Type value won't compile until it gets
                    // a branch here.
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
            )
        }.convertOperationResult()
    }

    /**
     * The commission is not calculated here, so the caller must pass one, such as the result of
     * calculateCommission. The payer and beneficiary get the same amount and currency.
     */
    override fun createRegular(
        parameters: CreateRegularAutopaymentParameters,
        commission: Money,
        otpToken: String?
    ): Completable {
        return CreateRegularAutopaymentRequest(
            moneyOperationId = parameters.moneyOperationId,
            templateName = parameters.name,
            payerAmount = parameters.amount.toDouble(),
            payerCurrency = parameters.amount.currency,
            commissionAmount = commission.toDouble(),
            commissionCurrency = commission.currency,
            beneficiaryAmount = parameters.amount.toDouble(),
            beneficiaryCurrency = parameters.amount.currency,
            plannedData = parameters.regularSettings.mapToNetworkRepeatSettings()
        ).let {
            // This runs inside let, outside any Rx operator. Device info is therefore read as soon
            // as createRegular is called, not when the Completable is subscribed.
            val deviceInfo = deviceInfoRepository.getDeviceInfo()
            // A null otpToken is sent as a null argument. A non-null one is wrapped by
            // NetworkConstants.superToken first.
            createAutopaymentApi.createRegularAutopayment(
                it,
                otpToken?.let { token -> NetworkConstants.superToken(token) },
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
            .convertOperationResult()
            .andThen(syncRegularAutopayments())
    }

    /**
     * Each domain field becomes a FieldNetworkEntity with the same code and value. After creation
     * succeeds, the combined threshold-and-debt list is resynced.
     */
    override fun createThreshold(
        parameters: CreateThresholdAutopaymentParameters,
        otpToken: String?
    ): Completable {
        return with(parameters) {
            CreateThresholdAutopaymentRequest(
                moneyOperationId = moneyOperationId,
                fields = fields.map { FieldNetworkEntity(it.code, it.value) },
                source = source,
                recipient = recipient
            )
        }.let {
            // As in createRegular, device info is read eagerly, at call time.
            val deviceInfo = deviceInfoRepository.getDeviceInfo()
            createAutopaymentApi.createThresholdAutopayment(
                it,
                otpToken?.let { token -> NetworkConstants.superToken(token) },
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
            .convertOperationResult()
            .andThen(syncThresholdAutopayments())
    }

    /**
     * Debt autopayments share one list and storage section with threshold ones, so this reuses
     * syncThresholdAutopayments. The declared return type keeps the creation result as the emitted
     * value. Because that sync completes even on error, a failed refresh does not change the
     * outcome.
     */
    override fun createDebt(
        parameters: CreateDebtAutopaymentParameters,
        otpToken: String?
    ): Single<CreateDebtAutopaymentResult> {
        return with(parameters) {
            CreateDebtAutopaymentRequest(
                moneyOperationId = moneyOperationId,
                fields = fields.map { FieldNetworkEntity(it.code, it.value) },
                source = source,
                recipient = recipient
            )
        }.let {
            // Device info is read at call time here too, before subscription.
            val deviceInfo = deviceInfoRepository.getDeviceInfo()
            createAutopaymentApi.createDebtAutopayment(
                it,
                otpToken?.let { token -> NetworkConstants.superToken(token) },
                deviceInfo.deviceId,
                deviceInfo.osVersion,
                deviceInfo.deviceModel,
                deviceInfo.locale
            )
        }
            .convert()
            .flatMapCompletableWithResult { syncThresholdAutopayments() }
    }

    /**
     * Cache-first lookup. Maybe.fromCallable completes empty when storage returns null, so
     * switchIfEmpty falls back to the API and doOnSuccess stores the fetched operation. For
     * example, the first call for an id goes to the network and fills storage, and a later call
     * for that id is served from storage. An API error fails the Single and leaves storage
     * unchanged.
     */
    override fun getDetailedOperation(id: String): Single<DetailedMoneyOperation> {
        return Maybe.fromCallable<DetailedMoneyOperation> { detailedOperationsStorage.get(id) }
            .switchIfEmpty(
                createAutopaymentApi.getDetailedOperation(id)
                    .convert()
                    .doOnSuccess { detailedOperationsStorage.set(it) }
            )
    }

    /**
     * Fields are always fetched from the API and never cached.
     */
    override fun getAutopaymentFields(id: String): Single<AutopaymentFieldsDomainEntity> =
        createAutopaymentApi.getAutopaymentFields(id).convert()

    /**
     * The list is fetched before anything is cleared, so storage is only wiped once a successful
     * response arrives. Clearing before insertOrReplace drops cached entries that are missing from
     * the new list, which an upsert alone would keep. onErrorComplete means a failed refresh never
     * fails the creation it follows.
     */
    private fun syncThresholdAutopayments(): Completable {
        return createAutopaymentApi.getThresholdAndDebtAutopayments()
            .convert()
            .doOnSuccess { items ->
                autopaymentsStorage.clearDebtThreshold()
                autopaymentsStorage.insertOrReplace(items)
            }
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * As in the threshold sync, errors here are swallowed, so a failed refresh never fails
     * createRegular, and a failed fetch leaves the cache untouched.
     */
    private fun syncRegularAutopayments(): Completable {
        return createAutopaymentApi.getRegularAutopayments()
            .convert()
            .doOnSuccess { items ->
                autopaymentsStorage.clearRegular()
                // Only the regular section is cleared here, so threshold and debt entries stay in
                // storage.
                autopaymentsStorage.insertOrReplace(items)
            }
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Sends the request to the commission endpoint for its subtype. A when expression with no else
     * must cover every subtype, so a new one won't compile without a branch. Payment requests pass
     * their fields one by one, including the default commission. SBP requests send the mapped
     * source type name, the source value and the amount.
     */
    private fun requestCommission(commission: GetCommission): Single<Money> {
        return when (commission) {
            is GetCommission.PaymentRequest -> createAutopaymentApi
                .calculatePaymentCommission(
                    sourceCardId = commission.sourceId,
                    amount = commission.amount,
                    providerId = commission.providerId,
                    defaultCommission = commission.commission
                )
                .convert()
            is GetCommission.IndividualRequisitesTransferRequest -> createAutopaymentApi
                .calculateIndividualRequisitesCommission(commission)
                .convert()
            is GetCommission.CompanyRequisitesTransferRequest -> createAutopaymentApi
                .calculateCompanyRequisitesCommission(commission)
                .convert()
            is GetCommission.CommonTransferRequest -> createAutopaymentApi
                .calculateCommonCommission(commission)
                .convert()
            is GetCommission.SbpTransferRequest -> createAutopaymentApi
                .calculateSbpCommission(
                    commission.source.type.mapTypeName(),
                    commission.source.value,
                    commission.amount
                )
                .convert()
        }
    }
}
