/*
 * Hides how the salary card form is opened for a given account card number.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

interface SalaryCardBenefitsLocalNavigator {
    fun pushSalaryCardFormScreen(accountCardNumber: String)
}
