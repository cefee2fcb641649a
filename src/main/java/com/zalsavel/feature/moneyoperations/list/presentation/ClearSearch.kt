/*
 * A singleton Event with no data, so every sender dispatches the same shared instance.
 */
package com.zalsavel.feature.moneyoperations.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ClearSearch : Event
