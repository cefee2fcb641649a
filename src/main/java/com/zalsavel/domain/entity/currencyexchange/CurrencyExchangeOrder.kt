package com.zalsavel.domain.entity.currencyexchange

import com.zalsavel.domain.entity.money.Money
import org.joda.time.DateTime

/**
 * Each side of the exchange (payer and beneficiary) has a nullable virtual card number, account
 * number and amount. desiredRate and commission are never null. actualRate, statusChangeDate,
 * idDigital and exchangeOperationType may be null.
 */
data class CurrencyExchangeOrder(
    val id: String,

    /**
     * Номер виртуальной карты для перевода
     */
    val payerVirtualCardNum: String?,

    /**
     * Номер счета, с которого происходит перевод.
     */
    val payerAccountNum: String?,

    val payerAmount: Money?,

    /**
     * Номер виртуальной карты для зачисления
     */
    val beneficiaryVirtualCardNum: String?,

    /**
     * Номер счета, на который зачисляется перевод
     */
    val beneficiaryAccountNum: String?,

    val beneficiaryAmount: Money?,

    /**
     * Желаемый курс обмена.
     */
    val desiredRate: Double,

    /**
     * Дата и время окончании действия заявки
     */
    val expirationDate: DateTime,

    /**
     * Статус заявки
     */
    val status: CurrencyExchangeOrderStatus,

    /**
     * Дата и время смены статуса заявки
     */
    val statusChangeDate: DateTime?,

    /**
     * Фактический курс обмена
     */
    val actualRate: Double?,

    /**
     * Комиссия
     */
    val commission: Double,

    /**
     * id операции для отображения в деталях
     */
    val idDigital: Long?,

    val exchangeOperationType: ExchangeRequestOperationType?
)
