/*
 * A single event the view model queues to close the filter screen.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter

import com.zalsavel.base.presentation.viewmodel.Event

object CloseFilters : Event
