/*
 * An Event carrying a CharSequence title, so it can hold styled text, for template creation.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowCreateCommonTemplate(val title: CharSequence) : Event
