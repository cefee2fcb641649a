/*
 * Resolves the products picked in the source and destination pickers from the product lists held
 * in the state.
 */
@file:JvmName("InternalTransferAutopaymentViewStateKt")

package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.uicomponent.selector.currentItemId

/**
 * Matches the picker's currentItemId against bankProductId; yields null while the list is empty or
 * nothing matches, and the first match wins on duplicate ids.
 */
internal val InternalTransferAutopaymentViewState.currentDestination: BankProduct?
    get() = destinations.firstOrNull { it.bankProductId == destinationState.currentItemId }

internal val InternalTransferAutopaymentViewState.currentSource: BankProduct?
    get() = sources.firstOrNull { it.bankProductId == sourceState.currentItemId }
