/*
 * Event that carries one URL string for accumulation details.
 */
package com.zalsavel.feature.opendeposit.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAccumulationDetails(val url: String) : Event
