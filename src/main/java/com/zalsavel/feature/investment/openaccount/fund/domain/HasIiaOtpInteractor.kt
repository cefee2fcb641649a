/*
 * Answers on the calling thread whether the analytics repository reports isIia, with no scheduling
 * or state wrapping.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository

import javax.inject.Inject

internal class HasIiaOtpInteractor @Inject constructor(
    private val investmentAnalyticsRepository: InvestmentAnalyticsRepository
) {
    operator fun invoke(): Boolean = investmentAnalyticsRepository.isIia()
}
