/*
 * A view-model event carrying a commission confirmation message.
 */
package com.zalsavel.feature.credit.refill.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCommissionConfirmation(val message: String) : Event
