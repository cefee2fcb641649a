/*
 * Declares opening salary card benefits with a nullable card id.
 */
package com.zalsavel.app.cardsalary

interface CardSalaryNavigator {
    fun pushSalaryCardBenefitsScreen(cardId: String?)
}
