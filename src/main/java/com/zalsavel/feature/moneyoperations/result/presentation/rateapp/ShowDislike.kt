/*
 * Event that carries a never-ask flag with the dislike response.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowDislike(val isNeverAsk: Boolean) : Event
