package com.zalsavel.feature.investment.openaccount.broker.analytics

import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.legacy.domain.exception.ServerException

const val BROKER_PRODUCT_NAME = "Брокерский счет"

/**
 * Reports only ServerException errors, sending a null message as empty. Other throwables are
 * ignored.
 */
fun sendErrorAnalytic(analyticsSender: InvestmentsAnalyticsSender, investmentType: String, error: Throwable) {
    if (error is ServerException) analyticsSender.onInvestmentError(investmentType, error.code, error.message.orEmpty())
}
