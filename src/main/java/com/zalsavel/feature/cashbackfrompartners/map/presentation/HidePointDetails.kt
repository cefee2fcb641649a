/*
 * One-off event the view model queues to ask the screen to close the point details.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object HidePointDetails : Event
