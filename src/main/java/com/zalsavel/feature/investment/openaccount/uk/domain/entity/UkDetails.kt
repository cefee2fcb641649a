/*
 * Holds the full set of details for one product as an immutable value: identifiers, rate, amounts,
 * benefits, an example, calculator results and legal text. As a data class, it gets structural
 * equality and copy support.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorExpectedReturn
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.calculator.UkCalculatorIiaTax
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkBenefit
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkExample
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkExpectedIncome
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkProductAmount

/**
 * Fields such as shortDescription, minAmountDescription, maxAmount, iiaTax and disclaimer are
 * nullable, so callers must handle their absence. iiaTax is stored separately from the showIia and
 * isIia flags.
 */
data class UkDetails(
    val productId: Int,
    val groupId: Int,
    val name: String,
    val shortDescription: String?,
    val interestRate: Double,
    val recommendedInvestPeriod: String,
    val expectedIncome: UkExpectedIncome,
    val minAmount: UkProductAmount,
    val minAmountDescription: String?,
    val maxAmount: Money?,
    val benefits: List<UkBenefit>,
    val example: UkExample,
    val expectedReturn: UkCalculatorExpectedReturn,
    val showIia: Boolean,
    val iiaTax: UkCalculatorIiaTax?,
    val isIia: Boolean,
    val total: Money,
    val disclaimer: String?,
    val legalInfo: String,
)
