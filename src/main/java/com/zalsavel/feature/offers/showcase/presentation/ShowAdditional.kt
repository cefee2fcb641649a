/*
 * Event carrying a nullable title and a nullable description.
 */
package com.zalsavel.feature.offers.showcase.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowAdditional(val title: String?, val description: String?) : Event
