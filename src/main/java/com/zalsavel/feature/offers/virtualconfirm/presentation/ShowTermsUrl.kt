/*
 * Event payload that carries a single URL string.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowTermsUrl(val url : String) : Event
