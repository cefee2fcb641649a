package com.zalsavel.feature.credit.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * [AmplitudeEvent] открытия экрана частичного досрочного погашения кредита
 *
 * @property openDate дата открытия кредита
 * @property endDate дата окончания кредита
 * @property term срок кредитования в месяцах
 * @property rate ставка кредита
 * @property loan размер кредита
 * @property paymentAmount сумма сегодняшнего платежа
 * @property type бренд в отображении пользователя
 */
internal class PartialRepaymentScreenOpenedEvent(
    openDate: String,
    endDate: String,
    term: String,
    rate: String,
    loan: String,
    paymentAmount: String,
    type: String
) : AmplitudeEvent(
    name = "credit_mortgage_partial_early_repayment_viewed",
    params = mapOf(
        "credit_mortgage_open_date" to openDate,
        "credit_mortgage_end_date" to endDate,
        "credit_mortgage_term" to term,
        "credit_mortgage_rate" to rate,
        "credit_mortgage_loan" to loan,
        "credit_mortgage_payment_amount" to paymentAmount,
        "credit_mortgage_type" to type
    )
)
