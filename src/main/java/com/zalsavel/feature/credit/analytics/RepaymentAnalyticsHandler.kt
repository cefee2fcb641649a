package com.zalsavel.feature.credit.analytics

import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType

/**
 * Analytics for full and partial early repayment of a mortgage credit. Nullable arguments let
 * callers pass data that may be absent; the implementation then sends no event for them. The
 * partial-screen method takes a non-null credit, and errors are reported through a separate method
 * keyed by repayment type.
 */
interface RepaymentAnalyticsHandler {

    /**
     * Событие аналитики открытия экрана полного досрочного погашения кредита по ипотеке
     *
     * @param credit кредит по ипотеке
     * @param isDateSelectionLocked был установлен disabled для даты досрочного погашения
     */
    fun onFullRepaymentScreenOpened(
        credit: Credit?,
        isDateSelectionLocked: Boolean,
    )

    /**
     * Событие аналитики успешного досрочного погашения кредита по ипотеке
     *
     * @param fullRepaymentAnalyticsParams набор параметров об операции погашения
     * @param repaymentWarning было ли предупреждение при погашении кредита
     */
    fun onFullRepaymentSuccessScreenOpened(
        fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
        repaymentWarning: Boolean,
    )

    /**
     * Событие аналитики успешного частичного досрочного погашения кредита по ипотеке
     *
     * @param partialRepaymentAnalyticsParams набор параметров об операции погашения
     * @param repaymentWarning было ли предупреждение при погашении кредита
     */
    fun onPartialRepaymentSuccessScreenOpened(
        partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?,
        repaymentWarning: Boolean,
    )

    /**
     * Событие аналитики частичного досрочного погашения кредита по ипотеке
     *
     * @param credit кредит по ипотеке
     */
    fun onPartialRepaymentScreenOpened(credit: Credit)

    /**
     * Событие возникновения ошибки при погашении кредита по ипотеке
     *
     * @param type тип досрочного погашения кредита
     * @param programTitle отображаемое название программы кредитования
     * @param error возникшая ошибка при погашении
     */
    fun onRepaymentError(
        type: CreditRepaymentType,
        programTitle: String,
        error: Throwable,
    )
}
