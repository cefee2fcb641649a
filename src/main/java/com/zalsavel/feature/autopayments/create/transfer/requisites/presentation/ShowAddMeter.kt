/*
 * Singleton Event with no payload; every emission is this same instance.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowAddMeter : Event
