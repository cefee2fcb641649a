/*
 * Backs the money operation result screen by running card, template and detail calls against the
 * result API and mirroring their outcomes into local storages. Operation results are read only
 * from storage. Detailed operations come from storage first and fall back to the network, which
 * saves what arrives and, for payments, derived scheme parameters. Template creation then
 * refreshes the stored template list and a session flag, and a feature toggle picks the template
 * endpoint. The support email is built from device info and user info and still succeeds when the
 * user lookup fails.
 */
package com.zalsavel.feature.moneyoperations.result.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.feature.card.domain.CardRepository
import com.zalsavel.feature.data.storage.card.AttachedCardStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.payments.mapper.toStorageEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.toSchemeParamsDomainMapper
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.result.data.network.MoneyOperationResultApi
import com.zalsavel.feature.moneyoperations.result.data.network.entity.UpdateTemplateRequest
import com.zalsavel.feature.moneyoperations.result.domain.MoneyOperationResultRepository
import com.zalsavel.feature.moneyoperations.result.domain.model.EmailSubjectDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.request.attached.AttachedCardRequest
import com.zalsavel.legacy.data.network.api.request.templates.CreateTemplateRequest
import com.zalsavel.legacy.data.repository.DeviceInfoDataRepository
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.repository.UserInfoRepository
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo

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
    private val cardRepository: CardRepository
) : MoneyOperationResultRepository {
    override fun refreshCards(): Completable = cardRepository.fetchAllCards(true)

    override fun attachCard(card: MoneyOperationResult.AttachCardPayload): Completable =
        AttachedCardRequest(
            name = card.name,
            cardNum = card.number,
            expYear = card.expirationYear,
            expMonth = card.expirationMonth
        )
            .run {
                // The attached card storage is cleared only after the request completes; on error
                // it keeps its contents.
                moneyOperationResultApi.attachCard(this)
                    .convertOperationResult()
            }
            .doOnComplete { clearAttachedCardStorage() }

    private fun clearAttachedCardStorage() = attachedCardStorage.clear()

    override fun confirmTemplateChanges(
        operationId: String,
        templateId: String,
        templateName: String
    ): Completable = UpdateTemplateRequest(templateId, operationId, templateName).run {
        // The request takes the template id before the operation id, unlike this method's own
        // parameter order.
        moneyOperationResultApi.confirmTemplateChange(this)
            .convertOperationResult()
    }

    override fun createCommonTemplate(moneyOperationId: String, templateName: String): Completable =
        CreateTemplateRequest(idDigital = moneyOperationId, templateName = templateName).run {
            // refreshTemplates() runs as soon as this method is called, so the feature toggle is
            // read at that moment. Its Completable is subscribed only after creation succeeds, and
            // a failed creation skips the refresh.
            moneyOperationResultApi.createTemplate(this)
                .convertOperationResult()
                .andThen(refreshTemplates())
        }

    private fun refreshTemplates(): Completable {
        // When the toggle is on, the full template list is fetched instead of the regular one, and
        // both results feed the same storage.
        val source = if (fetchAllTemplates()) {
            moneyOperationResultApi.getAllTemplates()
        } else {
            moneyOperationResultApi.getTemplates()
        }
        return source
            .convert()
            .flatMapCompletableAction { templatesWrapper ->
                templatesStorage.set(templatesWrapper.templates)
                // The session flag is overwritten on every refresh, so it reflects the latest
                // response.
                setHasNotIntegratedTemplates(templatesWrapper.hasBinbankNotIntegratedTemplates)
            }
    }

    /**
     * The result is read only from storage, at subscription time. Under RxJava 2, an exception or
     * a null value from the lookup becomes an error of the Single.
     */
    override fun getResult(operationId: String): Single<MoneyOperationResult> =
        Single.fromCallable { getResultFromStorage(operationId) }

    /**
     * A null from storage makes the Maybe complete empty, which switches to the network Single.
     * That Single is built here right away but is subscribed only on a cache miss.
     */
    override fun getDetailedOperation(id: String): Single<DetailedMoneyOperation> =
        Maybe.fromCallable<DetailedMoneyOperation> { getDetailedOperationFromStorage(id) }
            .switchIfEmpty(getDetailedAndSave(id))

    private fun getResultFromStorage(operationId: String) = storage.getByOperationId(operationId)

    private fun getDetailedOperationFromStorage(id: String) = detailedMoneyOperationsStorage.get(id)

    /**
     * Saving runs as a side effect before the value is emitted downstream, so the next call finds
     * the operation in storage.
     */
    private fun getDetailedAndSave(id: String) = moneyOperationResultApi.getDetailedOperation(id)
        .convert()
        .doOnSuccess { saveDetailedOperation(id, it) }

    private fun saveDetailedOperation(id: String, operation: DetailedMoneyOperation) {
        detailedMoneyOperationsStorage.set(operation)
        // Only payments carry scheme parameters; other operation kinds are stored as detail alone.
        if (operation is DetailedMoneyOperation.Payment) {
            // The icon URL comes from the summary stored under the same id and stays null when no
            // summary exists.
            val moneyOperation = moneyOperationsStorage.get(id)
            saveSchemeParams(operation, moneyOperation?.iconUrl)
        }
    }

    private fun saveSchemeParams(operation: DetailedMoneyOperation.Payment, iconUrl: String?) {
        // The same icon URL is passed for both icon arguments of the mapper.
        toSchemeParamsDomainMapper(operation, operation.description, iconUrl, iconUrl)
            .toStorageEntity()
            .let(paymentSchemeParamsStorage::set)
    }

    override fun getEmailSubject(): Single<EmailSubjectDomainEntity> {
        // Device info is read immediately when this method is called, not on subscription.
        val deviceInfo = Single.just(deviceInfoDataRepository.getDeviceInfo())
        // A failing user lookup is replaced by the empty user, so the email is still produced,
        // only without a client id.
        return userInfoRepository.getUserInfo()
            .onErrorReturn { LegacyUserInfo.EMPTY_USER_INFO }
            .run { Single.zip(deviceInfo, this, zipToPair()) }
            .map { (deviceInfo, userInfo) ->
                EmailSubjectDomainEntity(
                    address = "support@bank.example",
                    subject = resourceReader.getString(R.string.app_problem_email_subject),
                    message = buildProblemEmailText(resourceReader, deviceInfo, userInfo)
                )
            }
    }

    private fun setHasNotIntegratedTemplates(hasNotIntegratedTemplates: Boolean) {
        inMemorySessionStorage.hasBinbankNotIntegratedTemplates = hasNotIntegratedTemplates
    }

    /**
     * The toggle is read on every refresh, so a change to it applies to the next template
     * creation.
     */
    private fun fetchAllTemplates() = flipperPointIsEnabled(Features.originalTemplatesFeature)
}

/**
 * Builds the technical footer of a problem report e-mail: app version, device model, OS version
 * and, for a known user, the client id.
 */
internal fun buildProblemEmailText(
    resourceReader: ResourceReader,
    deviceInfo: DeviceInfo,
    userInfo: LegacyUserInfo
): String = buildString {
    // Four line breaks come before the footer, leaving empty space above the technical lines.
    append("\n\n\n\n")
    appendln(resourceReader.getString(R.string.app_problem_email_version, deviceInfo.googlePlayVersion))
    appendln(resourceReader.getString(R.string.app_problem_email_device, deviceInfo.deviceModel))
    appendln(resourceReader.getString(R.string.app_problem_email_os, deviceInfo.osVersion))
    // Only a non-empty user adds the client id line. With device values like 1.0, Pixel and 13 and
    // the empty user, the text is four newlines followed by three formatted lines, each ending in
    // the system line separator.
    if (userInfo != LegacyUserInfo.EMPTY_USER_INFO) {
        appendln(resourceReader.getString(R.string.app_problem_email_client_id, userInfo.clientId))
    }
}
