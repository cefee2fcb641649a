/*
 * Event naming points by id; a list, so one event may cover several.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowPointDetails(val bankPointIds: List<String>) : Event
