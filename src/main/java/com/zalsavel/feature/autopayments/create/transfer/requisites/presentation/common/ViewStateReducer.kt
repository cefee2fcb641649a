/*
 * Builds the next screen view state from the latest scheme load state, the initial scheme, the
 * autopayment availability and scheme statuses, and the common delegate. When the scheme state
 * holds no content, the scheme falls back to the delegate's current scheme. When the sources hold
 * no content, they fall back to an empty list.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.feature.presentation.transfers.requisites.model.RequisitesSchemeUiEntity

internal class ViewStateReducer(
    private val state: LcenState<RequisitesSchemeUiEntity>,
    private val delegate: RequisitesTransferAutopaymentViewModelCommonDelegate,
    private val initialScheme: InitialScheme,
    private val autopaymentAvailability: LcenState<Unit>,
    private val schemeState: LcenState<Unit>
) : (RequisitesTransferAutopaymentViewState) -> RequisitesTransferAutopaymentViewState {

    /**
     * The QR scan option is shown only when the initial scheme allows QR payment and the
     * delegate's args mark the screen scannable. Autopayment operations count as available for any
     * availability state that isError does not flag.
     */
    override fun invoke(reduceState: RequisitesTransferAutopaymentViewState): RequisitesTransferAutopaymentViewState =
        reduceState.copy(
            schemeState = schemeState,
            scheme = state.asContentOrNull() ?: delegate._state.scheme,
            showQrCodeScan = initialScheme.isQrPaymentAvailable && delegate.args.scannable,
            autopaymentAvailabilityState = autopaymentAvailability,
            isAutopaymentOperationAvailable = !autopaymentAvailability.isError(),
            sources = initialScheme.sources.asContentOrNull() ?: emptyList()
        )
}
