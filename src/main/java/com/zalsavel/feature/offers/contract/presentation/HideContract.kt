package com.zalsavel.feature.offers.contract.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Data-free event object, one shared instance for every emission.
 */
internal object HideContract : Event
