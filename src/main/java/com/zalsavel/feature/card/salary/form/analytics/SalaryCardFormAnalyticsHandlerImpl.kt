/*
 * Reports analytics for the salary card application screen by forwarding handler calls to the
 * injected Analytics.
 */
package com.zalsavel.feature.card.salary.form.analytics

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.feature.card.salary.form.analytics.entities.DebitCardMakeSalaryClickedEvent
import javax.inject.Inject

/**
 * Реализация обработчика аналитики экрана заявления на зарплатную карту
 */
internal class SalaryCardFormAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : SalaryCardFormAnalyticsHandler {

    /**
     * Every click sends the same DebitCardMakeSalaryClickedEvent object, so each report carries
     * identical name and params.
     */
    override fun onDebitCardMakeSalaryClicked() {
        analytics.sendEvent(DebitCardMakeSalaryClickedEvent)
    }
}
