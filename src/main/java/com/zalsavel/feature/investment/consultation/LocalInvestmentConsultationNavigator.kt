/*
 * Declares one navigation operation, pop, for the investment consultation feature.
 */
package com.zalsavel.feature.investment.consultation

interface LocalInvestmentConsultationNavigator {
    fun pop()
}
