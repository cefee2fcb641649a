/*
 * Event reporting a change in a form tab's filled state through isFull.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class OnTabFilledChanged(val isFull: Boolean) : Event
