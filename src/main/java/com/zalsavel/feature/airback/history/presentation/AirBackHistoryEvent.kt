/*
 * Defines events the history screen can emit. ShowUsedCouponDetailsDialog carries the entries to
 * display in a used-coupon details bottom dialog.
 */
package com.zalsavel.feature.airback.history.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.airback.root.presentation.entity.AirBackUsedCouponDetailsBottomDialogUiEntity

internal sealed class AirBackHistoryEvent : Event {

    data class ShowUsedCouponDetailsDialog(
        val items: List<AirBackUsedCouponDetailsBottomDialogUiEntity>
    ) : AirBackHistoryEvent()
}
