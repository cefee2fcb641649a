/*
 * Event with no data; because it is an object, every occurrence is the same instance.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object ShowLocationDisabledDialog : Event
