package com.zalsavel.feature.credit.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие: подтверждено полное досрочное погашение
 * name: "credit_mortgage_full_early_repayment_accepted"
 *
 * @param openDate credit_mortgage_open_date
 * @param endDate  credit_mortgage_end_date
 * @param term credit_mortgage_term
 * @param repaymentDate full_early_repayment_date
 * @param loan  credit_mortgage_loan
 * @param repaymentSum  full_early_repayment_sum
 * @param paymentAmount  credit_mortgage_payment_amount
 * @param type  credit_mortgage_type
 * @param rate  credit_mortgage_rate
 * @param contractNum  credit_mortgage_contract_num
 * @param repaymentWarning  credit_mortgage_repayment_warning
 */
class FullEarlyRepaymentAcceptedEvent(
    openDate: String,
    endDate: String,
    term: String,
    repaymentDate: String,
    loan: String,
    repaymentSum: String,
    paymentAmount: String,
    type: String,
    rate: String,
    contractNum: String,
    repaymentWarning: String
) : AmplitudeEvent(
    "credit_mortgage_full_early_repayment_accepted",
    mapOf(
        "credit_mortgage_open_date"       to openDate,
        "credit_mortgage_end_date"        to endDate,
        "credit_mortgage_term"            to term,
        "full_early_repayment_date"       to repaymentDate,
        "credit_mortgage_loan"            to loan,
        "full_early_repayment_sum"        to repaymentSum,
        "credit_mortgage_payment_amount"  to paymentAmount,
        "credit_mortgage_type"            to type,
        "credit_mortgage_rate"            to rate,
        "credit_mortgage_contract_num"    to contractNum,
        "credit_mortgage_repayment_warning" to repaymentWarning
    )
)
