package com.zalsavel.feature.metaloperations.analytics

/**
 * Действия пользователя совершенные для перевода средств.
 * Если вы добавляете новое действие, проверьте, что соответствующий
 * метод уже существует в TransferEventSender, если нет - добавьте новый метод в TransferEventSender.
 */
sealed class MetalOperationsAnalyticsEvent {

    /**
     * Пользователь открыл экран переводов.
     */
    object Opened : MetalOperationsAnalyticsEvent()

    /**
     * Пользователь нажал на кнопку "Увеличить сумму".
     * Может произойти несколько раз.
     */
    data class AmountIncreased(val amount: Long) : MetalOperationsAnalyticsEvent()

    /**
     * Пользователь нажал на кнопку "Перевести".
     */
    object TransferRequested : MetalOperationsAnalyticsEvent()

    /**
     * Пользователь подтвердил перевод нажав на кнопку "Перевести".
     */
    object TransferConfirmed : MetalOperationsAnalyticsEvent()
}
