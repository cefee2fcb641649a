/*
 * Immutable value holding the four fields sent when requesting the salary card form.
 */
package com.zalsavel.feature.card.salary.form.domain

import org.joda.time.LocalDate

data class SalaryCardForm(
    val companyName: String,
    val clientFullName: String,
    val birthDate: LocalDate,
    val accountCardNumber: String
)
