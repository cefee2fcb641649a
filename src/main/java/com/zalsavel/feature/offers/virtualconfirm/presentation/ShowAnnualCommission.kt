/*
 * Event payload pairing a title string with a message string.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAnnualCommission(val title: String, val message: String) : Event
