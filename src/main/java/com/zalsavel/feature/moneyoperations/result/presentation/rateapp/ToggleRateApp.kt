/*
 * Payload-free singleton event; every emission is the same object instance.
 */
package com.zalsavel.feature.moneyoperations.result.presentation.rateapp

import com.zalsavel.base.presentation.viewmodel.Event

object ToggleRateApp : Event
