/*
 * Event carrying the title to use when creating a common template.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCreateCommonTemplate(val title: String) : Event
