/*
 * An Event carrying the phone number to hand to the phone caller.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import com.zalsavel.base.presentation.viewmodel.Event

data class ShowPhoneCaller(val phone: String) : Event
