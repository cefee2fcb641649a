/*
 * Event that carries a never-ask flag with the like response.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowLike(val isNeverAsk: Boolean) : Event
