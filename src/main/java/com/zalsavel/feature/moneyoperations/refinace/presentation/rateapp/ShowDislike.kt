/*
 * Event asking the view to show the dislike response, carrying the never-ask flag.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowDislike(val isNeverAsk: Boolean) : Event
