/*
 * Event carrying the phone number to pass to a phone caller.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowPhoneCaller(
    val phone: String
) : Event
