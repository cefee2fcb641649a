package com.zalsavel.feature.credit.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent

/**
 * Событие: подтверждено частичное досрочное погашение
 */
class PartialEarlyRepaymentAcceptedEvent(
    openDate: String,
    endDate: String,
    loan: String,
    repaymentType: String,
    paymentAmount: String,
    repaymentSum: String,
    repaymentFinalSum: String,
    type: String,
    term: String,
    rate: String,
    contractNum: String,
    repaymentWarning: String
) : AmplitudeEvent(
    "credit_mortgage_partial_early_repayment_accepted",
    mapOf(
        "credit_mortgage_open_date"           to openDate,
        "credit_mortgage_end_date"            to endDate,
        "credit_mortgage_loan"                to loan,
        "partial_early_repayment_type"        to repaymentType,
        "credit_mortgage_payment_amount"      to paymentAmount,
        "partial_early_repayment_sum"         to repaymentSum,
        "partial_early_repayment_final_sum"   to repaymentFinalSum,
        "credit_mortgage_type"                to type,
        "credit_mortgage_term"                to term,
        "credit_mortgage_rate"                to rate,
        "credit_mortgage_contract_num"        to contractNum,
        "credit_mortgage_repayment_warning"   to repaymentWarning
    )
)
