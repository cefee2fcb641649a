/*
 * Exposes the repository's isIia flag as a Boolean you call through invoke.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.otp

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository

import javax.inject.Inject

class HasIiaOtpInteractor @Inject constructor(private val repository: InvestmentAnalyticsRepository) {
    /**
     * Reads on the caller's thread, with no scheduling applied.
     */
    operator fun invoke(): Boolean = repository.isIia()
}
