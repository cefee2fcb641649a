package com.zalsavel.domain.entity.currencyexchange

/**
 * Статусы заявки на обмен валют
 */
enum class CurrencyExchangeOrderStatus {

    /**
     * Заявка отправлена на биржу (новая)
     */
    NEW,

    /**
     * Заявка на бирже выставлена в работу
     */
    IN_PROGRESS,

    /**
     * Все сделки в рамках заявки заключены (заявка может остаться в биржевой очереди для заключения дополнительных сделок)
     */
    ALL_FINISHED,

    /**
     * Заявка полностью выполнена
     */
    DONE,

    /**
     * Заявка отменена
     */
    CANCELED,

    /**
     * Срок действия заявки истек
     */
    EXPIRED,

    /**
     * Техническая ошибка взаимодействия с биржей при выдаче поручения
     */
    ERROR,

    /**
     * Поручение отклонено
     */
    REJECT,

    /**
     * недостаточно средств
     */
    NOT_ENOUGH_MONEY,

    /**
     * UNKNOWN is the only constant without a description, so it does not stand for any of the
     * order states listed above.
     */
    UNKNOWN
}
