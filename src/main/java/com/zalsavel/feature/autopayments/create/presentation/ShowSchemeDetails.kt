/*
 * Event implementation carrying a title and a list of payment info bottom sheet items to display.
 */
package com.zalsavel.feature.autopayments.create.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet

data class ShowSchemeDetails(
    val title: String,
    val fields: List<PaymentInfoBottomSheet.Item>
) : Event
