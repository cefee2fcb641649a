package com.zalsavel.feature.credit.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие: просмотр экрана «Полное досрочное погашение»
 * name: "credit_mortgage_full_early_repayment_viewed"
 *
 * @param openDate Дата открытия кредита
 * @param endDate  Дата окончания кредита
 * @param term Срок
 * @param loan  Сумма кредита
 * @param paymentAmount  Сумма платежа
 * @param rate  Процентная ставка
 * @param type Вид кредита
 * @param repaymentSum  Сумма к погашению
 * @param repaymentChooseDate Выбранная дата погашения
 */
class FullRepaymentScreenOpenedEvent(
    openDate: String,
    endDate: String,
    term: String,
    loan: String,
    paymentAmount: String,
    rate: String,
    type: String,
    repaymentSum: String,
    repaymentChooseDate: String
) : AmplitudeEvent(
    "credit_mortgage_full_early_repayment_viewed",
    mapOf(
        "credit_mortgage_open_date"       to openDate,
        "credit_mortgage_end_date"        to endDate,
        "credit_mortgage_term"            to term,
        "credit_mortgage_loan"            to loan,
        "credit_mortgage_payment_amount"  to paymentAmount,
        "credit_mortgage_rate"            to rate,
        "credit_mortgage_type"            to type,
        "full_early_repayment_sum"        to repaymentSum,
        "full_early_repayment_chose_date" to repaymentChooseDate
    )
)
