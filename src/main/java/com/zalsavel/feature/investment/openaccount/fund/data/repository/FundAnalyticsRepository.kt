/*
 * Analytics settings for the fund account flow, where isIia is hard-wired to false.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.repository

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository

import javax.inject.Inject

class FundAnalyticsRepository @Inject constructor() : InvestmentAnalyticsRepository {
    override fun isIia() = false
}
