/*
 * Event object with no data, emitted as a single shared instance.
 */
package com.zalsavel.feature.offers.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal object Continue : Event
