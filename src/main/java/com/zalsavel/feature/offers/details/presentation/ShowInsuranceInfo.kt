/*
 * Singleton Event with no data, told apart only by its type.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.base.presentation.viewmodel.Event

object ShowInsuranceInfo : Event
