/*
 * Supplies data and side effects for the money-operation result screen through Rx types. It builds
 * a support email, reads a stored result, attaches a card and creates a template before refreshing
 * the cached template list. It also loads an operation's details, trying local storage first and
 * falling back to the network. Network results are written back to local storage: detailed
 * operations, payment scheme params, the template list and a session flag. The attachment flow
 * clears the attached-card storage. Most work is deferred until subscription. The exception is
 * device info in getEmailSubject, which is read when the method is called.
 */
package com.zalsavel.feature.moneyoperations.refinace.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.payments.mapper.toStorageEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.refinace.data.network.MoneyOperationResultApi
import com.zalsavel.feature.moneyoperations.refinace.domain.MoneyOperationResultRepository
import com.zalsavel.feature.moneyoperations.refinace.domain.model.EmailSubjectDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.request.attached.AttachedCardRequest
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

internal class MoneyOperationResultDataRepository @Inject constructor(
    private val moneyOperationResultApi: MoneyOperationResultApi,
    private val templatesStorage: TemplatesStorage,
    private val attachedCardStorage: AttachedCardStorage,
    private val inMemorySessionStorage: InMemorySessionStorage,
    private val storage: MoneyOperationResultsStorage,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val resourceReader: ResourceReader,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val moneyOperationsStorage: MoneyOperationsStorage,
    private val userInfoRepository: UserInfoRepository,
    private val deviceInfoDataRepository: DeviceInfoDataRepository,
) : MoneyOperationResultRepository {

    override fun getEmailSubject(): Single<EmailSubjectDomainEntity> {
        // Single.just evaluates its argument immediately, so device info is read on the calling
        // thread at call time. An exception there is thrown from this method rather than delivered
        // through the Single.
        val deviceInfoSingle = Single.just(deviceInfoDataRepository.getDeviceInfo())
        //при ошибке получения данных пользователя используем пустую информацию
        val userInfoSingle = userInfoRepository.getUserInfo()
            .onErrorReturn { LegacyUserInfo.EMPTY_USER_INFO }
        // Because user-info errors are replaced above, the zip emits once both values are ready.
        // The email always uses the fixed support address and the localized subject.
        return Single.zip(deviceInfoSingle, userInfoSingle, zipToPair())
            .map { (deviceInfo, userInfo) ->
                EmailSubjectDomainEntity(
                    address = MB_SUPPORT_EMAIL,
                    subject = resourceReader.getString(R.string.app_problem_email_subject),
                    message = buildEmailBody(
                        reader = resourceReader,
                        deviceInfo = deviceInfo,
                        userInfo = userInfo
                    )
                )
            }
    }

    override fun getResult(operationId: String): Single<MoneyOperationResult> {
        // The stored lookup runs only on subscription. An exception from it becomes the Single's
        // error.
        return Single.fromCallable {
            storage.getByOperationId(operationId)
        }
    }

    override fun attachCard(card: MoneyOperationResult.AttachCardPayload): Completable {
        val attachedCardRequest = with(card) {
            AttachedCardRequest(
                name = name,
                cardNum = number,
                expYear = expirationYear,
                expMonth = expirationMonth
            )
        }

        // The card storage is cleared only after the call completes successfully. On error it is
        // left untouched.
        return moneyOperationResultApi.attachCard(attachedCardRequest)
            .convertOperationResult()
            .doOnComplete {
                attachedCardStorage.clear()
            }
    }

    /**
     * The template list is reloaded only after creation succeeds. If the reload fails, the
     * returned Completable fails even though the template already exists on the server.
     */
    override fun createCommonTemplate(moneyOperationId: String, templateName: String): Completable {
        return moneyOperationResultApi
            .createTemplate(CreateTemplateRequest(moneyOperationId, templateName))
            .convertOperationResult()
            .andThen(loadTemplates())
    }

    override fun getDetailedOperation(id: String): Single<DetailedMoneyOperation> {
        // Maybe.fromCallable completes empty when the callable returns null, which is how a cache
        // miss reaches the network path.
        val cachedDetailedOperation = Maybe.fromCallable<DetailedMoneyOperation> {
            detailedMoneyOperationsStorage.get(id)
        }
        val networkDetailedOperation =
            moneyOperationResultApi.getDetailedOperation(id)
                .convert()
                .doOnSuccess { details ->
                    detailedMoneyOperationsStorage.set(details)
                    // Payments also get scheme params saved. The icon comes from the summary
                    // operation with the same id and is null when that entry is absent.
                    if (details is DetailedMoneyOperation.Payment) {
                        saveSchemeParams(details, moneyOperationsStorage.get(id)?.iconUrl)
                    }
                }

        // The network request is subscribed only on a cache miss. An error from the cache read
        // propagates instead of falling back.
        return cachedDetailedOperation.switchIfEmpty(networkDetailedOperation)
    }

    private fun loadTemplates(): Completable {
        // The toggle is read when loadTemplates is called. In createCommonTemplate that happens
        // while the chain is being built, before the creation request runs.
        return if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
            moneyOperationResultApi.getAllTemplates().convert()
        } else {
            moneyOperationResultApi.getTemplates().convert()
        }.flatMapCompletableAction { templatesLists ->
            templatesStorage.set(templatesLists.templates)
            inMemorySessionStorage.hasBinbankNotIntegratedTemplates = templatesLists.hasBinbankNotIntegratedTemplates
        }
    }

    private fun saveSchemeParams(payment: DetailedMoneyOperation.Payment, iconUrl: String?) {
        // The same icon URL is used for both the provider icon and the category icon. The
        // description is taken from the payment itself.
        val params = toSchemeParamsDomainMapper(
            payment = payment,
            providerDescription = payment.description,
            providerIconUrl = iconUrl,
            providerCategoryIconUrl = iconUrl
        ).toStorageEntity()
        paymentSchemeParamsStorage.set(params)
    }
}

private const val MB_SUPPORT_EMAIL = "support@bank.example"

private fun buildEmailBody(
    reader: ResourceReader,
    deviceInfo: DeviceInfo,
    userInfo: LegacyUserInfo
): String {
    // Four leading newlines leave empty lines at the top of the body before the version, device
    // and OS lines. Each of those lines ends with a line break.
    return buildString {
        append("\n\n\n\n")
        append(reader.getString(R.string.app_problem_email_version, deviceInfo.googlePlayVersion))
        appendln()
        append(reader.getString(R.string.app_problem_email_device, deviceInfo.deviceModel))
        appendln()
        append(reader.getString(R.string.app_problem_email_os, deviceInfo.osVersion))
        appendln()
        // This compares by equality with the placeholder, so when user-info loading failed in
        // getEmailSubject the client-id line is omitted and the body ends after the OS line.
        if (userInfo != LegacyUserInfo.EMPTY_USER_INFO) {
            append(reader.getString(R.string.app_problem_email_client_id, userInfo.clientId))
            appendln()
        }
    }
}
