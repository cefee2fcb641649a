/*
 * Holds a broker product name constant and an extension that reports errors to the investments
 * analytics sender.
 */
package com.zalsavel.feature.investment.openaccount.broker.analytics

import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.legacy.domain.exception.ServerException

const val BROKER_PRODUCT_NAME = "Брокерский счет"

/**
 * Only ServerException errors are reported, using their code and message, or an empty string when
 * the message is null; other errors are dropped.
 */
fun InvestmentsAnalyticsSender.sendErrorAnalytic(investmentType: String, error: Any) {
    if (error is ServerException) onInvestmentError(investmentType, error.code, error.message.orEmpty())
}
