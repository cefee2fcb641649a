/*
 * Answers the analytics isIia question from the product currently selected in
 * OpenUkAccountStorage.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository
import com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage

import javax.inject.Inject

class UkAnalyticsRepository @Inject constructor(
    private val productStorage: OpenUkAccountStorage
) : InvestmentAnalyticsRepository {
    /**
     * When no product is selected yet, the result is false rather than an error.
     */
    override fun isIia(): Boolean = productStorage.selectedUk?.isIia ?: false
}
