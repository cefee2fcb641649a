/*
 * Holds everything the close-account screen renders. The closing operation's progress is a
 * non-null LcenState and destination visibility is a plain flag. Every other field is nullable, so
 * the screen can be drawn before products, design or amounts load.
 */
package com.zalsavel.feature.closeaccount.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

/**
 * A closeAccountState of Unit reports only progress, failure or completion of the closing request
 * and carries no result value.
 */
data class CloseAccountViewState(
    val paymentAmount: Money?,
    val bankProductDesign: BankProductDesign?,
    val productPickerState: ProductPickerViewState?,
    val accountState: ProductPickerItemViewState?,
    val tariffInfoUrl: String?,
    val products: List<BankProduct>?,
    val closeAccountState: LcenState<Unit>,
    val destinationIsVisible: Boolean,
    val paymentPercent: String?
)
