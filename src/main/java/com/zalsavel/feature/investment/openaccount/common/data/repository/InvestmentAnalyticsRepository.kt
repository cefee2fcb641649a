/*
 * Reports synchronously whether the current investment flow is Iia.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository

interface InvestmentAnalyticsRepository {

    fun isIia(): Boolean
}
