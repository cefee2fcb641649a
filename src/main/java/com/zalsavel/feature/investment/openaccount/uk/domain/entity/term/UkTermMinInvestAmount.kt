/*
 * Gives a name to a list of UkTermMinAmountValue entries, which may be empty.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.term

data class UkTermMinInvestAmount(val name: String, val values: List<UkTermMinAmountValue>)
