/*
 * Declares the one analytics callback of the salary-card benefits feature.
 */
package com.zalsavel.feature.card.salary.benefits.analytics

internal interface SalaryCardBenefitsAnalyticsHandler {
    fun onMyProductsCardMakeSalaryClicked()
}
