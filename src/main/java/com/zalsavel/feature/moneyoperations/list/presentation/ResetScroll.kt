/*
 * A stateless Event singleton that the view model queues when closing category views.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object ResetScroll : Event
