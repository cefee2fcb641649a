/*
 * Event carrying one autopayment list item, named for showing a delete message about it.
 */
package com.zalsavel.feature.autopayments.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity

internal data class ShowDeleteMessage(
    val autopayment: AutopaymentItemUiEntity,
) : Event
