/*
 * An Event that carries only a title string and is compared by value as a data class.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal data class ShowCreateCommonTemplate(val title: String) : Event
