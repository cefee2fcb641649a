/*
 * Exposes the metal and money amounts of the view state as Double values, converted from their
 * stored long money sums by the shared converter.
 */
package com.zalsavel.feature.metalaccount.presentation.operations.state

import com.zalsavel.feature.metalaccount.presentation.operations.MetalOperationsViewState
import com.zalsavel.legacy.model.converter.longMoneyToDouble

internal val MetalOperationsViewState.metalSum: Double
    get() = this.metalAmount.sum.longMoneyToDouble()

internal val MetalOperationsViewState.moneySum: Double
    get() = this.moneyAmount.sum.longMoneyToDouble()
