/*
 * Produces the screen's view state when invoked like a function.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

interface InternalTransferAutopaymentStateFactory {

    operator fun invoke(): InternalTransferAutopaymentViewState
}
