package com.zalsavel.feature.card.salary.form.analytics

/**
 * Обработчик намерения и выполнения аналитики экрана заявления на зарплатную карту
 */
internal interface SalaryCardFormAnalyticsHandler {

    /**
     * Обработать клик по кнопке формирования заявления на зарплатную карту
     */
    fun onDebitCardMakeSalaryClicked()
}
