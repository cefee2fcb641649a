/*
 * Lets the salary card form open a document screen for a URL.
 */
package com.zalsavel.feature.card.salary.form.presentation

interface SalaryCardFormLocalNavigator {
    fun pushSalaryCardDocumentScreen(url: String)
}
