/*
 * Event carrying a title and rows for a payment info bottom sheet.
 */
package com.zalsavel.feature.autopayments.edit.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.uicomponent.feature.payment.info.PaymentInfoBottomSheet

internal data class ShowSchemeDetails(
    val title: String,
    val fields: List<PaymentInfoBottomSheet.Item>
) : Event
