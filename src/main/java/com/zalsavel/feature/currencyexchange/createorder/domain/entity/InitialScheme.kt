/*
 * Bundles separate loading states for source products, destination products and rates; the rates
 * state carries status only, with a Unit payload.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain.entity

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class InitialScheme(
    val sources: LcenState<List<BankProduct>>,
    val destinations: LcenState<List<BankProduct>>,
    val ratesState: LcenState<Unit>
)
