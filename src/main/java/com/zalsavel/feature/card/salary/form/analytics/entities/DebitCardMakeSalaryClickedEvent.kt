package com.zalsavel.feature.card.salary.form.analytics.entities

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие клика на кнопку формирования заявления на зарплатную карту
 */
internal object DebitCardMakeSalaryClickedEvent : AmplitudeEvent(
    name = "button_clicked",
    params = mapOf("button_name" to "form_statement", "screen_name" to "card_debit_make_salary_inn")
)
