package com.zalsavel.feature.transfers.requisitestransfer.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.requisites.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.InnType
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.TransferLimits
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Репозиторий для получения реквизитов и совершения перевода.
 */
interface RequisitesTransferRepository {

    /**
     * Получить все возможные счета списания перевода.
     */
    fun getSources(): Single<List<BankProduct>>

    /**
     * Получить счете списания перевода по идентификатору.
     */
    fun getSource(sourceId: String): Maybe<BankProduct>

    /**
     * Проверить доступны ли переводы.
     */
    fun isAvailable(): Single<Boolean>

    /**
     * Загрузить лимиты на сумму перевода.
     */
    fun fetchLimitations(): Completable

    /**
     * Получить лимиты на сумму перевода.
     */
    fun getLimitations(): Maybe<TransferLimits>

    /**
     * Рассчитать комиссию по переводу.
     * @param parameters Параметры, необходимые для проведения перевода.
     */
    fun calculateCommission(parameters: TransferParameters): Single<Money>

    /**
     * Возвращает тип получателя по номеру счета и БИК.
     */
    fun getRecipientType(accountNumber: String, bic: String): Single<RecipientType>

    /**
     * Возвращает типы документов, в зависимости от подтипа получателя.
     */
    fun getDocumentTypes(subtype: RecipientSubtype): Single<List<DocumentType>>

    /**
     * Returns the document type with the given code. The result is a Maybe, so callers must handle
     * completion without a value.
     */
    fun getDocumentType(documentTypeCode: String): Maybe<DocumentType>

    /**
     * Возвращает тип ИНН введенного пользователем.
     */
    fun getInnType(inn: String): Single<InnType>

    /**
     * Возвращает типы платежей, в зависимости от подтипа получателя.
     */
    fun getPaymentReasons(subtype: RecipientSubtype): Single<List<PaymentReasonType>>

    /**
     * Возвращает подтип получателя по счету и КБК.
     */
    fun getRecipientSubtype(accountNumber: String, kbk: String): Single<RecipientSubtype>

    /**
     * Возвращает подсказки для совершения перевода.
     */
    fun getSuggestions(): Single<List<Suggestion>>

    /**
     * Возвращает данные о совершенном переводе.
     */
    fun getRequisites(
        moneyOperationId: String?,
        sessionId: String?
    ): Single<Optional<SchemeRequisites>>

    /**
     * Возвращает организацию контрагента по ИНН.
     */
    fun getOrganizations(inn: String): Single<List<Organization>>

    /**
     * Возвращает банк получателя.
     */
    fun getBeneficiaryBank(accountNumber: String, bic: String): Single<BeneficiaryBank>

    /**
     * Начинает процесс перевода средств на указанный счет.
     */
    fun transfer(
        operationName: String,
        parameters: TransferParameters,
        superToken: String?
    ): Single<MoneyOperationResult>

    /**
     * Доступность переводов по QR.
     */
    fun isQrPaymentAvailable(): Single<Boolean>
}
